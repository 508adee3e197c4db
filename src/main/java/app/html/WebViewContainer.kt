/*
 * Wraps an AdvanceWebView in a FrameLayout at full width and content height, so that Compose's
 * AndroidView can host it.
 */
package app.html

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bravevan.myapplication.utils.custom_view.web_view.AdvanceWebView

class WebViewContainer(context: Context) : FrameLayout(context) {
    val webView = AdvanceWebView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        addView(webView)
    }
}
