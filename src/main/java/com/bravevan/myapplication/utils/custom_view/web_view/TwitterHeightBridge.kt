/*
 * A JavaScript bridge that resumes a suspended caller with the height string the page reports,
 * posting the resume onto the WebView's thread.
 */
package com.bravevan.myapplication.utils.custom_view.web_view

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import kotlin.coroutines.Continuation

class TwitterHeightBridge(
    private val webView: AdvanceWebView,
    private val continuation: Continuation<String?>,
) {

    @JavascriptInterface
    @Keep
    fun changeHeight(height: String) {
        webView.post {
            continuation.resumeWith(Result.success(height))
        }
    }
}
