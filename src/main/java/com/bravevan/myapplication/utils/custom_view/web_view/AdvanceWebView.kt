/*
 * A WebView set up for embedded content: JavaScript and DOM storage on, file and content access
 * off, scrollbars hidden and every touch consumed. It holds the embed block it shows and an IO
 * coroutine scope, and can download the Twitter widgets script as text.
 */
package com.bravevan.myapplication.utils.custom_view.web_view

import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bravevan.domain.model.newStory.ContentBlock
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import kotlinx.coroutines.Dispatchers

class AdvanceWebView
    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : WebView(context!!, attrs, defStyleAttr, defStyleRes) {
        // Throws UninitializedPropertyAccessException if read before assignment.
        lateinit var embed: ContentBlock.Embed
        // SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
        val webviewScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        // Runs a blocking network call, so it must not be invoked on the main thread. Returns null
        // when the response has no body. TwitterEmbedLoader calls it.
        internal fun getTwitterWidgetContent(): String? {
            // Builds a fresh OkHttpClient on each call.
            val builder = OkHttpClient.Builder()
            val client = builder.build()

            val request = Request.Builder().method("GET", null).url("https://platform.twitter.com/widgets.js").build()
            // execute blocks and throws IOException on network failure, which reaches the caller.
            val response = client.newCall(request).execute()
            return response.body?.string()
        }

        init {
            // True only when the app is built debuggable.
            val debuggable = (this.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // setWebContentsDebuggingEnabled is static and applies to every WebView in the
            // process.
            setWebContentsDebuggingEnabled(debuggable)

            webChromeClient = WebChromeClient()

            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.allowContentAccess = false
            settings.allowFileAccess = false
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // SINGLE_COLUMN lays content out to the view's width.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            isScrollContainer = true
            setWebContentsDebuggingEnabled(debuggable)
            // Returning true consumes every touch, so the page never receives taps or scroll
            // gestures.
            setOnTouchListener { view, motionEvent -> true }
        }
    }
