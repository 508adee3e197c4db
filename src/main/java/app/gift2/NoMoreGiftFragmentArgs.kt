/*
 * Rebuilds one required string argument, articleUrl, from a navigation Bundle. fromBundle rejects
 * a missing key and a null value with separate IllegalArgumentExceptions.
 */
package app.gift2

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoMoreGiftFragmentArgs(
    val articleUrl: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NoMoreGiftFragmentArgs {
            bundle.classLoader = NoMoreGiftFragmentArgs::class.java.classLoader
            // The key check comes first because getString returns null both for an absent key and
            // for a stored null, and only this check tells them apart.
            if (!bundle.containsKey("articleUrl")) {
                throw IllegalArgumentException("Required argument \"articleUrl\" is missing and does not have an android:defaultValue")
            }
            val articleUrl = bundle.getString("articleUrl")
            if (articleUrl == null) {
                throw IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.")
            }
            return NoMoreGiftFragmentArgs(articleUrl)
        }
    }
}
