/*
 * Navigation arguments for the feeds parent screen. fromBundle reads each argument from a Bundle,
 * and uses the constructor default for any key that is absent.
 */
package app.feeds

import androidx.navigation.NavArgs
import android.os.Bundle

data class FeedsParentFragmentArgs(
    val categoryId: String? = "latestNews",
    val parentId: String? = null,
    val hideTitle: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedsParentFragmentArgs {
            // Set before any read so that values in the bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = FeedsParentFragmentArgs::class.java.classLoader
            // A key that is present but holds null gives null, even for categoryId, because the
            // default applies only when containsKey is false.
            return FeedsParentFragmentArgs(
                categoryId = if (bundle.containsKey("categoryId")) bundle.getString("categoryId") else "latestNews",
                parentId = if (bundle.containsKey("parentId")) bundle.getString("parentId") else null,
                hideTitle = if (bundle.containsKey("hideTitle")) bundle.getBoolean("hideTitle") else false
            )
        }
    }
}
