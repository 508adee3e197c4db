package com.bravevan.myapplication.ui.articles.feeds.adapter.nativo

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.bravevan.myapplication.R
import net.sydalor.sdk.injectable.NtvStandardDisplayInjectable

/**
 * The Nativo standard display template of the feed lists (registered by FeedsAdapter): one web
 * view the SDK loads the creative into; a failed load hides the row.
 */
class StandardDisplayAd : NtvStandardDisplayInjectable {

    override lateinit var view: View
    /**
     * Both are set only in bindViews; reading either one earlier throws.
     */
    override lateinit var contentWebView: WebView

    override fun bindViews(v: View) {
        view = v
        contentWebView = v.findViewById(R.id.nativo_web_view)
    }

    override fun getLayout(context: Context): Int = R.layout.nativo_feed_display_ad

    override fun contentWebViewOnPageFinished() = Unit

    override fun contentWebViewOnReceivedError(description: String?) {
        // GONE frees the row's space in the list, so a failed creative leaves no gap.
        view.visibility = View.GONE
    }
}
