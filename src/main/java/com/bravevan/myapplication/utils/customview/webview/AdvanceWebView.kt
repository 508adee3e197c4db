/*
 * Shows one story embed (a tweet, video, social post or raw HTML snippet) inside a WebView and
 * reports its rendered height to the caller through a callback. The constructor sets the WebView
 * up once. loadEmbed stores the embed and its collaborators, installs a WebViewClient, and picks a
 * loading strategy for the embed type, but all of this happens only on the first call for a given
 * view. Most embeds get their height from a delayed measurement after the page finishes. Tweets
 * report their height through a JavaScript bridge instead. Subscription links on the newspaper
 * host become a paywall event on the notifications bus, and other non-redirect navigations open in
 * a Custom Tab.
 */
package com.bravevan.myapplication.utils.customview.webview

import affiliate.StoryMapper
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.browser.customtabs.CustomTabsIntent
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.events.Event
import app.events.NotificationsBus
import okhttp3.OkHttpClient
import okhttp3.Request

class AdvanceWebView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attr, defStyleAttr, 0) {

    /**
     * Reading this before loadEmbed has run throws UninitializedPropertyAccessException.
     */
    lateinit var embed: ContentBlock.Embed

    /**
     * The client callbacks use the bus passed to the first loadEmbed call, captured by the
     * closure, not this field.
     */
    var notificationsBus: NotificationsBus? = null
    var affiliateInfo: StoryMapper? = null
    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failed launch does not cancel others
     * in the scope.
     */
    val webviewScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Remote content debugging follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        webChromeClient = WebChromeClient()
        settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            // Embed pages load third-party scripts, so JavaScript and DOM storage must be on.
            allowContentAccess = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        isScrollContainer = true
        WebView.setWebContentsDebuggingEnabled(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // Returning true for ACTION_MOVE consumes drags before the WebView handles them, so the
        // view does not scroll itself. Taps and other actions still reach the page.
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    }

    /**
     * onHeight may be called more than once, and from either the delayed measurement or the tweet
     * bridge, always on the UI thread.
     */
    fun loadEmbed(
        embed: ContentBlock.Embed,
        onHeight: (Int) -> Unit,
        notificationsBus: NotificationsBus,
        affiliateInfo: StoryMapper
    ) {
        this.embed = embed
        this.notificationsBus = notificationsBus
        this.affiliateInfo = affiliateInfo
        // The tag acts as a first-use marker. The first call sets it to false, so later calls on
        // the same view only replace the stored fields and never install a client or load new
        // content.
        if (tag == null) {
            tag = false
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

                // Tweets are skipped here because their height comes from the bridge. For every
                // other type the view waits 3000 ms so the embed scripts can lay out, then passes
                // its measuredHeight.
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    if (embed.type != EmbedType.TWITTER) {
                        view.postDelayed({
                            view?.measuredHeight?.let {
                                onHeight.invoke(it)
                            }
                        }, 3000L)

                    }
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Any SSL error aborts the load, so a page with a bad certificate stays blank.
                    handler?.cancel()
                }


                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString()
                    if (url != null) {
                        if ((url.contains("subscribe") || url.contains("digitalsubscription")) &&
                            url.contains("newspaper.example")
                        ) {
                            notificationsBus.broadcast(Event.OpenPayWall())
                            return true
                        }
                    }
                    return if (request?.isRedirect == true) {
                        val url = request.url?.toString()
                        if (url != null && view != null) {
                            view.loadUrl(url)
                            false
                        } else {
                            false
                        }
                    } else {
                        val intent = CustomTabsIntent.Builder().build()
                        try {
                            val url = request?.url?.toString()
                            if (url != null) {
                                intent.launchUrl(context, Uri.parse(url))
                            }
                            true
                        } catch (e: ActivityNotFoundException) {
                            false
                        }
                    }
                }

                // This older overload only checks for the paywall. Every other URL returns false
                // and loads inside the view.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    val output = when {
                        url == null -> false
                        ((url.contains("subscribe") || url.contains("digitalsubscription")) &&
                                url.contains("newspaper.example")) -> {
                            notificationsBus.broadcast(Event.OpenPayWall())
                            true
                        }
                        else -> false
                    }
                    return output
                }
            }
            when (embed.type) {
                EmbedType.TWITTER -> {
                    // JavaScript reaches this object as "android". changeHeight runs on a bridge
                    // thread, so post moves onHeight to the UI thread. A non-numeric height is
                    // dropped by toIntOrNull. @Keep preserves the method name that the script
                    // calls.
                    addJavascriptInterface(object {
                        @JavascriptInterface
                        @Keep
                        fun changeHeight(height: String) {
                            post { height.toIntOrNull()?.let { onHeight(it) } }
                        }
                    }, "android")

                    // A shell page with an empty wrapper div is loaded under an https base URL so
                    // the tweet widget has a web origin to run in.
                    val basePageUrl = "https://www.publisher.example/"
                    val baseUrl = "<html><head><meta name='viewport' content='width=device-width,\n                                                  |initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-sc\n                                                  |alable=no'></head><body><div id='wrapper'></div></body></html>"
                    val mime = "text/html"
                    val encoding = "utf-8"
                    loadDataWithBaseURL(
                        basePageUrl, baseUrl, mime, encoding, null
                    )

                    // widgets.js is downloaded off the main thread. An IOException yields null,
                    // and then no script is injected, so the wrapper stays empty.
                    webviewScope.launch {
                        var widgetJs = try { getTwitterWidgetContent() } catch (e: IOException) { null }

                        if (widgetJs != null) {
                            // The downloaded widget code runs after 2 s and renderTweet after 4 s,
                            // giving the library time to define twttr. If rendering throws, the
                            // wrapper shows a fallback message instead.
                            evaluateJavascript(
                                """function renderTweet() {
                            try {
                                twttr.widgets.createTweet('${embed.id}', document.getElementById('wrapper'));
                                 android.changeHeight(wrapper.clientHeight);
                            } catch(err) {
                                document.getElementById('wrapper').innerHTML = 'Twitter is not available';
                            }
                        }
                        setTimeout(function(){${widgetJs}}, 2000);
                        setTimeout(function(){renderTweet()}, 4000);""".trimMargin(), {
                                })
                        }
                    }
                }
                EmbedType.YOUTUBE -> {
                    embed.html?.let { html ->
                        val pattern = Pattern.compile("width=\"[0-9]+\"")
                        val newHtml = pattern.matcher(html).replaceAll("width=\"100%\"")
                        loadDataWithBaseURL("", newHtml, "text/html", "utf-8", null)
                    }
                }
                EmbedType.FACEBOOK -> {
                    // The HTML is loaded without a base URL.
                    embed.html?.let { html ->
                        loadData(html, "text/html", "utf-8")
                    }
                }
                EmbedType.INSTAGRAM -> {
                    // The protocol-relative script source is made explicit https because with a
                    // null base URL there is no page scheme for "//" to resolve against.
                    embed.html?.let { html ->
                        loadDataWithBaseURL(
                            null, html.replace(
                                "\"//platform.instagram.com/en_US/embeds.js",
                                "\"https://platform.instagram.com/en_US/embeds.js"
                            ), "text/html", "utf-8", null
                        )
                    }
                }
                // Uses the same width rewrite as YouTube, under a TikTok base URL.
                EmbedType.TIKTOK -> {
                    embed.html?.let { html ->
                        val pattern = Pattern.compile("width=\"[0-9]+\"")
                        val newHtml = pattern.matcher(html).replaceAll("width=\"100%\"")
                        loadDataWithBaseURL(
                            "https://www.tiktok.com/", newHtml, "text/html", "utf-8", null
                        )
                    }
                }
                else -> {
                    if (embed.url == null) {
                        val newSource = embed.source
                            ?.replace("\"//assets.documentcloud.org", "\"https://assets.documentcloud.org")
                            ?.replace("\\\"", "\"")
                            ?.replace("http://", "https://")

                        if (newSource != null) {
                            // The stylesheet is read from app assets on each such load. If the
                            // asset is missing, open throws an IOException that is not caught
                            // here.
                            val style = context.assets.open("style.css").bufferedReader().use { it.readText() }
                            loadDataWithBaseURL(
                                "http://localhost/",
                                "\n                                    <html>\n                                    <head>\n                                        <style>\n                                        " +
                                        style +
                                        "\n                                        </style>\n                                    </head>\n                                        <body>\n                                        " +
                                        newSource +
                                        "\n                                        </body>\n                                    </html>\n                                ",
                                "text/html", "utf-8", null
                            )
                        }
                    } else if (embed.url?.contains("facebook", ignoreCase = true) == true) {
                        val mime = "text/html"
                        val encoding = "utf-8"
                        // The post URL is substituted for %s into a page that loads the Facebook
                        // SDK and declares an fb-post element 500 px wide.
                        val data = String.format(
                            "\n            <html>\n            <body>\n            \n                <div id=\"fb-root\"></div>\n                \n                <script async defer crossorigin=\"anonymous\" src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v11.0\" nonce=\"6K0BUejz\"></script>\n                \n                <div class=\"fb-post\" data-href=\"%s\" data-width=\"500\" data-show-text=\"true\"></div>\n            \n            </body>\n            </html>\n        ",
                            embed.url
                        )
                        loadDataWithBaseURL("https://www.publisher.example/", data, mime, encoding, null)
                    } else {
                        // The URL is non-null here because the null case was handled in the first
                        // branch.
                        loadUrl(embed.url!!)
                    }
                }
            }
        }

    }

    /**
     * This is a blocking network call with a fresh client on every use, so it must run off the
     * main thread. execute throws an IOException on network failure, which the caller catches. A
     * missing body returns null, and a non-success body is still returned as text.
     */
    private fun getTwitterWidgetContent(): String? {
        val client = OkHttpClient()
        val request = Request.Builder().get().url("https://platform.twitter.com/widgets.js").build()
        return client.newCall(request).execute().body?.string()
    }
}
