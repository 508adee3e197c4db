/*
 * Fills the Nativo native ad template. bindViews takes four views from the layout returned by
 * getLayout and stores them in the properties the ad SDK reads. The date, disclosure content,
 * author-image and ad-choices slots stay null, so the template never shows them.
 */
package com.bravevan.myapplication.ui.articles.feeds.adapter.nativo

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bravevan.myapplication.R
import java.text.DateFormat
import java.util.Date
import net.sydalor.sdk.injectable.NtvNativeAdInjectable

/**
 * The Nativo native ad template of the feed lists (registered by FeedsAdapter): title, preview
 * text, image and sponsor line.
 */
class NativeAdFeeds : NtvNativeAdInjectable {

    /**
     * Reading this before bindViews has run throws, because the property is lateinit.
     */
    override lateinit var view: View
    override var previewImageView: ImageView? = null
    override var previewTextLabel: TextView? = null
    override var titleLabel: TextView? = null
    override val dateLabel: TextView? = null
    override val isiContentView: FrameLayout? = null
    override var authorLabel: TextView? = null
    override val authorImageView: ImageView? = null
    override val adChoicesImageView: ImageView? = null
    override val shouldPrependAuthorByline: Boolean = false

    override fun bindViews(v: View) {
        view = v
        previewImageView = v.findViewById(R.id.nativo_image)
        previewTextLabel = v.findViewById(R.id.nativo_preview_text)
        titleLabel = v.findViewById(R.id.nativo_title)
        authorLabel = v.findViewById(R.id.nativo_author)
    }

    override fun getLayout(context: Context): Int = R.layout.nativo_feed_ad

    /**
     * A missing date gives no text. Otherwise the date is formatted in the device's default locale
     * in medium style.
     */
    override fun formatDate(createdAt: Date?): String? =
        createdAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }

    override fun displaySponsoredIndicators(isSponsored: Boolean) {
        // Before bindViews the label is null, and the safe call makes this a no-op.
        authorLabel?.visibility = if (isSponsored) View.VISIBLE else View.GONE
    }
}
