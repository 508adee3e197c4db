/*
 * Injects a loader script into a web view in two steps. A background coroutine appends the
 * session's visitor cookie to the script address as a query parameter. The main thread then fills
 * a configured format template and passes the result to loadUrl. When the ad counts as a scroll
 * container, the web view's own scrolling is switched off, and a WebTrackUtil for that view
 * forwards scroll events to it. Trackers are kept in a WeakHashMap, so they do not hold their
 * views. Failures in either step are reported rather than thrown.
 */
package net.sydalor.sdk.jsinjector

import android.net.Uri
import android.webkit.WebView
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreSessionManager
import com.sydalor.core.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sydalor.sdk.utils.NtvUtils
import net.sydalor.sdk.utils.WebTrackUtil
import java.util.WeakHashMap

/**
 * Singleton that is responsible for injecting loadJS into WebViews.
 * loadJS scripts are inserted into the WebView to be executed
 */
internal class NtvWebViewJSInjector private constructor() {

    companion object {
        var instance: NtvWebViewJSInjector? = NtvWebViewJSInjector()
    }

    private val trackUtilsByView: WeakHashMap<WebView, WebTrackUtil> = WeakHashMap(3)

    private val visitorKey = "ntv_visitor"

    fun injectLoadJS(webView: WebView, loadJS: String, preserveBannerHeight: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            var newLoadJS = loadJS
            val visitorID = CoreSessionManager.getValueForCookie("visitor")
            if (visitorID != null) {
                try {
                    val loadJSUriBuilder = Uri.Builder()
                        .encodedPath(loadJS)
                    loadJSUriBuilder.appendQueryParameter(visitorKey, visitorID)
                    // If building the URI throws, newLoadJS keeps the original loadJS, so the ad
                    // still loads, just without the visitor parameter.
                    newLoadJS = loadJSUriBuilder.build()
                        .toString()
                } catch (e: Exception) {
                    CoreErrorReporting.reportError(CoreCompositeError(e, "Failed to append visitorID to loadJS"))
                }
            }

            // The view and WebView calls below must run on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    val parentScroll = NtvUtils.findParentScrollView(webView)
                    var isAdScrollContainer = preserveBannerHeight
                    if (parentScroll != null) {
                        // This equals preserveBannerHeight OR content taller than the scroll view.
                        // With the flag unset, content of 1200 px in a 1000 px parent gives true,
                        // and 800 px gives false. Without a scroll parent, the flag alone decides.
                        isAdScrollContainer = !(!isAdScrollContainer && (parentScroll.getChildAt(0).height <= parentScroll.height))
                    }
                    val template = CoreConfigService.config.loadJSFormatString
                    val dataAttribute = if (isAdScrollContainer) "script.setAttribute('data-ntv-sdk','true');" else ""

                    // The template takes two arguments in order: the script address, then the
                    // optional data attribute statement.
                    val jsToLoad = String.format(template, newLoadJS, dataAttribute)


                    val cookieManager = android.webkit.CookieManager.getInstance()
                    cookieManager.setAcceptThirdPartyCookies(webView, true)
                    webView.settings.javaScriptEnabled = true

                    webView.loadUrl(jsToLoad)

                    //Related to Scroll tracking

                    if (isAdScrollContainer) {
                        webView.isVerticalScrollBarEnabled = false
                        webView.isScrollContainer = false
                        // One tracker is reused per web view across repeated injections.
                        var webTrackUtil = trackUtilsByView[webView]
                        if (webTrackUtil == null) {
                            webTrackUtil = WebTrackUtil()
                            trackUtilsByView[webView] = webTrackUtil
                        }
                        webTrackUtil.sendScrollEventsToJS(webView, parentScroll, webView.y)
                    }
                } catch (e: Exception) {
                    CoreErrorReporting.reportError(CoreCompositeError(e, "Failed inject loadJS"))
                    Log.errorWithCause("Failed to inject ad unit in web view", e)
                }
            }
        }
    }
}
