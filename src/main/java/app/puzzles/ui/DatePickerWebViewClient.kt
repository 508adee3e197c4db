package app.puzzles.ui

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Activity
import dagger.hilt.android.internal.managers.FragmentComponentManager

class DatePickerWebViewClient : WebViewClient() {

    var navigationCallback: NavigationCallback? = null

    /**
     * Returning false lets the WebView load every URL itself; https links are only logged.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url

        if (url != null && url.scheme == "https") {
            val path = url.pathSegments
            val lastPathComponent = path.lastOrNull()?.toString()

            println("Last path component: $lastPathComponent")
        }

        return false
    }

    /**
    * Reports screen views for PuzzleMe requests: the date picker page of the data set
    * and puzzle pages (URLs containing `id=`).
    */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url

        // The prefix match ignores case.
        if (url != null && url.scheme == "https" && url.toString().startsWith("https://cdn-us.amuselabs.com/pmm", true)) {
            val path = url.pathSegments
            val lastPathComponent = path.lastOrNull()?.toString()
            // Checked before "id=", so a date-picker URL that also contains "id=" counts as the
            // date picker.
            if (lastPathComponent == "date-picker") {
                // Record the screen view for the date picker of this data set.
                navigationCallback?.let {
                    val screenName = "/puzzles-amuse?puzzleSetName=${it.dataSet}"
                    it.analytics.onScreenChanged(screenName, view.hostActivity() ?: return@let)
                }
            } else if (url.toString().contains("id=")) {
                navigationCallback?.let {
                    // With no path segments the screen name is "".
                    val screenName = lastPathComponent ?: ""
                    it.analytics.onScreenChanged(screenName, view.hostActivity() ?: return@let)
                }
            }
        }

        return super.shouldInterceptRequest(view, request)
    }
}

/** The activity the web view is shown in, through the fragment's context wrappers. */
private fun WebView?.hostActivity(): Activity? =
    this?.context?.let { FragmentComponentManager.findActivity(it) as? Activity }
