/*
 * Shows a story ad as HTML in a WebView, using an explode transition. The HTML and a story key
 * arrive as intent extras. The last tracked slide number stored in the shared cache under that
 * key, or -1, is written into the HTML. Page scripts reach a JavaScript interface built from this
 * activity and the key. The progress bar stays visible until the page finishes loading.
 */
package net.sydalor.sdk.stories

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.transition.Explode
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.sydalor.core.Log
import com.bravevan.myapplication.R
import net.sydalor.sdk.utils.NtvUtils

open class NtvStoryAdActivity : Activity() {

    private var storyKey: Int? = null
    private lateinit var progressBar : ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which the content transitions
        // below depend on.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.setAllowEnterTransitionOverlap(true);
        window.enterTransition = Explode()
        window.exitTransition = Explode()

        val data = intent.getStringExtra("ntvStoryData")
        // A missing key becomes -1, which is then used as the cache key.
        storyKey = intent.getIntExtra("ntvStoryKey", -1)

        setContentView(R.layout.activity_ntv_story)

        val webView = findViewById<WebView>(R.id.web_view)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        webView.settings.javaScriptEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.addJavascriptInterface(NtvStoryJavaScriptInterface(this, storyKey), "nativoSDK")

        val cache = NtvUtils.getCache()

        // The HTML extra is required. The placeholder is replaced together with its quotes, so a
        // cached value of 3 turns "\"@setSlideNumberTracked\"" into the bare number 3 in the
        // script.
        var dataWithSlideCount = data!!.replace(
            "\"@setSlideNumberTracked\"",
            cache.getOrElse(storyKey!!, defaultValue = { -1 }).toString()
        )
        Log.debug("called slide to restart tracking ${cache.getOrElse(storyKey!!, defaultValue = { -1 })}")

        webView.setBackgroundColor(Color.BLACK)
        // Hiding the progress bar only when the page finishes keeps it visible for the whole load.
        webView.webViewClient=object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }
        }

        // The base URL gives the inline HTML an origin, so relative resources and cookies resolve
        // against it.
        webView.loadDataWithBaseURL("https://www.adplatform.example", dataWithSlideCount, "text/html; charset=utf-8", "UTF-8", null )

    }

}
