/*
 * Holds the feeds screen's navigation arguments and rebuilds them from a Bundle, using the
 * constructor's defaults for any key that is absent.
 */
package app.articles.feeds

import android.os.Bundle

import androidx.navigation.NavArgs

data class FeedsFragmentArgs(
    val categoryId: String? = "latestNews",
    val parentId: String? = null,
    val hideTitle: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedsFragmentArgs {
            bundle.classLoader = FeedsFragmentArgs::class.java.classLoader
            // A key that is present but holds null gives null here, not the "latestNews" default.
            val categoryId = if (bundle.containsKey("categoryId")) bundle.getString("categoryId") else "latestNews"
            val parentId = if (bundle.containsKey("parentId")) bundle.getString("parentId") else null
            val hideTitle = if (bundle.containsKey("hideTitle")) bundle.getBoolean("hideTitle") else false
            return FeedsFragmentArgs(categoryId, parentId, hideTitle)
        }
    }
}
