package net.sydalor.sdk.injectable

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import java.util.Date

/**
 * Class represents script to customize and bind landing page views
 */
interface NtvLandingPageInjectable : NtvInjectable {
    /** Used to bind the image of the content, can be null */
    val previewImageView: ImageView?

    /** Used to bind with the description of the content */
    val previewTextLabel: TextView?

    /** An optional to bind to a title, if provided it can be null */
    val titleLabel: TextView?

    val dateLabel: TextView?

    /** [WebView] in which full ad content should be loaded if provided */
    val contentWebView: WebView?

    /** Used to bind the author of the content if provided */
    val authorNameLabel: TextView?
    val authorImageView: ImageView?

    /**
     * @param date to be formatted
     * @return the string representation of a [Date]
     */
    fun formatDate(date: Date): String

    /**
     * Callback when page finishes loading
     */
    fun contentWebViewOnPageFinished()

    /**
     * Callback when error receiving content
     */
    fun contentWebViewOnReceivedError(description: String?)

    /**
     * @param shareUrl used for sharing the article
     */
    fun setShareUrl(shareUrl: String)

    /** @return true if the landing page should scroll the web content */
    fun contentWebViewShouldScroll(): Boolean

}
