/*
 * Holds the two required string navigation arguments of the debug share screen and rebuilds them
 * from a Bundle. Parsing rejects a missing key and also a key that is present with a null value.
 * It checks storyId before shareContent, so when both are bad the error names storyId.
 */
package app.debug

import android.os.Bundle
import androidx.navigation.NavArgs

data class DebugShareFragmentArgs(
    val storyId: String,
    val shareContent: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebugShareFragmentArgs {
            // The Bundle uses this loader when it unparcels its contents, so it is set before any
            // value is read.
            bundle.classLoader = DebugShareFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("storyId")) {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            // containsKey passes for a key mapped to null, so the null result of getString is
            // checked on its own.
            val storyId = bundle.getString("storyId")
                ?: throw IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("shareContent")) {
                throw IllegalArgumentException("Required argument \"shareContent\" is missing and does not have an android:defaultValue")
            }
            val shareContent = bundle.getString("shareContent")
                ?: throw IllegalArgumentException("Argument \"shareContent\" is marked as non-null but was passed a null value.")
            return DebugShareFragmentArgs(storyId, shareContent)
        }
    }
}
