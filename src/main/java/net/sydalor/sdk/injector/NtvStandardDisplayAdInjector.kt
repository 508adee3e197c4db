/*
 * Binds standard display ads, which are raw HTML at a fixed dp size, into an injectable's content
 * WebView. canRecycle registers the WebView in adDataByWebView, sizes it, enables JavaScript,
 * attaches the shared touch listener and WebViewClient, and then loads the HTML. The client uses
 * that weak map to link WebView callbacks back to their ad data, invalidating the ad on load
 * errors and routing click-out URLs to the section adapter. recycleAd replaces the WebView content
 * when the view is reused.
 */
package net.sydalor.sdk.injector

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import java.util.WeakHashMap
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvStandardDisplayInjectable
import net.sydalor.sdk.section.NtvSectionConfig

/**
 * The annotation sits on the class because canRecycle turns on JavaScript for every content
 * WebView it binds.
 */
@SuppressLint("SetJavaScriptEnabled")

internal class NtvStandardDisplayAdInjector<T : NtvStandardDisplayInjectable>(override val injectableClass: Class<in T>) :
    NtvBaseInjector<T>() {

    /**
     * Weak keys let a WebView be collected without this map holding it; canRecycle writes the
     * entries and the shared client reads them.
     */
    internal val adDataByWebView: WeakHashMap<WebView, NtvAdData> = WeakHashMap()

    private val webViewClient = object : WebViewClient() {

        // Looks up the injectable through the service-wide view map, not adDataByWebView, so the
        // injectable currently bound to the view gets the callback.
        override fun onPageFinished(view: WebView, url: String) {
            (NtvInjectorService.adDataByView[view]?.associatedInjectable as? NtvStandardDisplayInjectable)?.contentWebViewOnPageFinished()
        }

        override fun onReceivedError(
            webview: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Acts only on WebViews this injector has bound; others are ignored.
            adDataByWebView[webview]?.also {
                val injectable = NtvInjectorService.adDataByView[webview]?.associatedInjectable as? NtvStandardDisplayInjectable
                injectable?.contentWebViewOnReceivedError(description)
                // The ad is invalidated only when the injectable bound to the view is the same
                // object as the ad's associated injectable, so an error does not invalidate an ad
                // whose associated injectable is a different object.
                if (injectable === it.associatedInjectable) {
                    it.setInvalid()
                }
            }
        }

        // Returning true stops the WebView from navigating and hands the URL to the section
        // adapter; false lets the WebView load it itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                val adData = adDataByWebView[view]
                if (adData != null) {
                    // A null sectionUrl fails the !! and a section that is not an NtvSectionConfig
                    // fails the cast; both end in the catch and return false.
                    val sectionConfig = CoreCache.getSection(adData.sectionUrl!!) as NtvSectionConfig

                    // A null container fails this non-null cast and is also caught.
                    val container = adData.coreAdData?.container as ViewGroup
                    val adapter: NtvSectionAdapter? = sectionConfig.adapter
                    adapter?.needsDisplayClickOutURL(
                        url,
                        sectionConfig.sectionId,
                        container
                    )
                    // The URL is consumed even when the section has no adapter, so nothing is
                    // navigated in that case.
                    return true
                }
            } catch (t: Throwable) {
                Log.errorWithCause("Failed to handle clickout URL to adapter", t)
            }

            return false
        }
    }
    /**
     * One listener instance is shared by every WebView this injector binds.
     */
    private val touchListener = AdTouchListener(this)

    /**
     * Returns true once the WebView is set up and loading; any exception, including a wrong
     * injectable type, is logged and reported, the ad is invalidated, and false is returned.
     */
    override fun canRecycle(injectable: NtvInjectable, data: NtvAdData): Boolean {
        try {
            injectable as NtvStandardDisplayInjectable
            bindRecyclerItemView(injectable, injectable.contentWebView)

            injectable.contentWebView.apply {
                // Registered before loading so the client callbacks can already resolve this ad.
                adDataByWebView[this] = data

                val lp = layoutParams
                val resources = injectable.view.resources
                val dm = resources.displayMetrics
                // Converts dp to pixels with the screen density and truncates the result, so 300
                // dp at density 2.0 gives 600 px; a null size fails the !! and goes to the catch.
                lp.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    data.standardDisplayWidth!!.toFloat(),
                    dm
                ).toInt()
                lp.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    data.standardDisplayHeight!!.toFloat(),
                    dm
                ).toInt()

                // Reassigning the params object makes the view request a new layout with the new
                // size.
                layoutParams = lp
                settings.javaScriptEnabled = true
                setOnTouchListener(touchListener)

                // The label is needed because inside apply the bare name would mean the WebView's
                // own client property.
                webViewClient = this@NtvStandardDisplayAdInjector.webViewClient
                webChromeClient = WebChromeClient()

                // A null base URL loads the HTML with no origin, so relative links in it resolve
                // to nothing.
                loadDataWithBaseURL(
                    null,
                    data.standardDisplayHtml!!,
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            return true
        } catch (t: Exception) {
            Log.errorWithCause("Failed to inject into standard display ad container", t)
            CoreCompositeError(
                t,
                "${NtvStandardDisplayAdInjector::class.simpleName} injectWithAd"
            ).let {
                CoreErrorReporting.reportError(it)
            }
            data.setInvalid(t)
        }

        return false
    }

    override fun recycleAd(injectable: NtvInjectable, data: NtvAdData, recyclableAd: NtvAdData?) {
        super.recycleAd(injectable, data, recyclableAd)

        injectable as NtvStandardDisplayInjectable
        // Runs after the base recycling so the reused WebView stops showing the previous ad's
        // page.
        injectable.contentWebView.loadData("about:blank", "text/html", "UTF-8")
    }
}
