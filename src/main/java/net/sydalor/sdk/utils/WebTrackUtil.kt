package net.sydalor.sdk.utils

import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ScrollView

/**
 * Passes the scroll position of the page around an ad WebView to the ad's script, for WebViews
 * that do not scroll themselves.
 */
internal class WebTrackUtil {
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    fun sendScrollEventsToJS(webView: WebView, scrollView: ScrollView?, webViewTop: Float) {
        // With no ScrollView around the WebView there is nothing to follow, so no listener is
        // added.
        scrollView ?: return
        // One listener per WebView: a repeated injection replaces the earlier one.
        scrollListener?.let { scrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Page scroll measured from the WebView's top. A scrollY of 500 with webViewTop 120
            // sends 380.0, because Int minus Float gives a Float. The value is negative until the
            // page scrolls past the WebView's top.
            val scrollY = scrollView.scrollY - webViewTop
            webView.evaluateJavascript(
                "window.dispatchEvent(new CustomEvent('ntvScroll', {detail: {scrollY: $scrollY, viewportHeight: ${scrollView.height}}}))",
                null
            )
        }
        scrollListener = listener
        scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }
}
