/*
 * A callback that ignores the view it receives and loads the stored HTML into the WebView against
 * the base URL, with no MIME type or encoding.
 */
package app.ads2

import android.view.View
import android.webkit.WebView

class WebViewDataLoader(val webView: WebView, val baseUrl: String, val html: String) : Function1<View, Unit> {
    override fun invoke(view: View) {
        webView.loadDataWithBaseURL(baseUrl, html, null, null, null)
    }
}
