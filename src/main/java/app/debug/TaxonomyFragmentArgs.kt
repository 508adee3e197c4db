/*
 * Holds the single required story id navigation argument and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is missing or maps to null.
 */
package app.debug

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaxonomyFragmentArgs(val storyId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxonomyFragmentArgs {
            bundle.classLoader = TaxonomyFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("storyId")) {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes containsKey, so null is checked here as well.
            val storyId = bundle.getString("storyId")
                ?: throw IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.")
            return TaxonomyFragmentArgs(storyId)
        }
    }
}
