package com.bravevan.myapplication.ui.articles.feeds.adapter.nativo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bravevan.myapplication.R
import java.text.DateFormat
import java.util.Date
import net.sydalor.sdk.injectable.NtvLandingPageInjectable

/**
 * Landing page of a Nativo sponsored article; registered with NativoSDK, which binds the ad's
 * preview, author, date and article into these views.
 */
class SponsoredContentActivity : AppCompatActivity(), NtvLandingPageInjectable {

    /**
     * The same root is shown as content and handed to bindViews, so the fields point at the views
     * on screen.
     */
    override lateinit var view: View

    override var previewImageView: ImageView? = null
    override var previewTextLabel: TextView? = null
    override var titleLabel: TextView? = null
    override var dateLabel: TextView? = null
    override var contentWebView: WebView? = null
    override var authorNameLabel: TextView? = null
    override var authorImageView: ImageView? = null

    /**
     * Null until the SDK calls setShareUrl.
     */
    private var shareUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent because it becomes the whole content view. bindViews runs after
        // setContentView, on that same root.
        view = layoutInflater.inflate(getLayout(this), null)
        setContentView(view)
        bindViews(view)
    }

    override fun bindViews(v: View) {
        previewImageView = v.findViewById(R.id.sponsored_preview_image)
        previewTextLabel = v.findViewById(R.id.sponsored_preview_text)
        titleLabel = v.findViewById(R.id.sponsored_title)
        dateLabel = v.findViewById(R.id.sponsored_date)
        contentWebView = v.findViewById(R.id.sponsored_web_view)
        authorNameLabel = v.findViewById(R.id.sponsored_author_name)
        authorImageView = v.findViewById(R.id.sponsored_author_image)
    }

    override fun getLayout(context: Context): Int = R.layout.activity_sponsored_content

    /**
     * Unlike the feed video template, this date is never null here; it takes the locale's medium
     * date style.
     */
    override fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /**
     * A finished load needs no change to the page.
     */
    override fun contentWebViewOnPageFinished() {
    }

    /**
     * A landing page whose article cannot be loaded is closed.
     */
    override fun contentWebViewOnReceivedError(description: String?) {
        finish()
    }

    /**
     * The ad hands its share link over with its content; the page keeps it.
     */
    override fun setShareUrl(shareUrl: String) {
        this.shareUrl = shareUrl
    }

    /**
     * The page scrolls as a whole, so the article's web view does not scroll on its own.
     */
    override fun contentWebViewShouldScroll(): Boolean = false
}
