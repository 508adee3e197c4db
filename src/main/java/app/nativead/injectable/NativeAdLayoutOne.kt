/*
 * Gives the SDK the resource id of the native_ad_one layout and, once that layout is inflated,
 * keeps references to its title, author, date, preview, image and ad-choices views. bindViews must
 * run on the inflated root before any field or isiContentView is read; until then the lateinit
 * fields throw when accessed.
 */
package app.nativead.injectable

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Date
import net.sydalor.sdk.injectable.NtvNativeAdInjectable

class NativeAdLayoutOne : NtvNativeAdInjectable {

    override lateinit var view: View
    /**
     * Holds the same root as view, set together in bindViews; unlike view it overrides nothing.
     */
    lateinit var rootView: View
    override lateinit var titleLabel: TextView
    override lateinit var authorLabel: TextView
    override lateinit var previewImageView: ImageView
    override lateinit var dateLabel: TextView
    override lateinit var previewTextLabel: TextView
    override lateinit var authorImageView: ImageView
    override lateinit var adChoicesImageView: ImageView
    /**
     * Private backing field, so the interface's read-only isiContentView can still be assigned
     * once inside bindViews.
     */
    private lateinit var _isiContentView: FrameLayout

    override val isiContentView: FrameLayout
        get() = _isiContentView

    override fun getLayout(context: Context): Int = R.layout.native_ad_one

    override val shouldPrependAuthorByline: Boolean = true

    override fun bindViews(v: View) {
        this.view = v
        this.rootView = v
        titleLabel = v.findViewById(R.id.ad_title)
        authorLabel = v.findViewById(R.id.ad_author)
        previewImageView = v.findViewById(R.id.ad_preview_image)
        dateLabel = v.findViewById(R.id.ad_date)
        previewTextLabel = v.findViewById(R.id.ad_preview_text)
        authorImageView = v.findViewById(R.id.ad_author_image)
        adChoicesImageView = v.findViewById(R.id.ad_choices_image_view)
        _isiContentView = v.findViewById(R.id.ntv_isi_content_frame_d4f3627d3c65f0cd)
    }

    /**
     * Ignores the date, whether null or not, and gives the same empty string on every call.
     */
    override fun formatDate(date: Date?): String? {
        return ""
    }

    override fun displaySponsoredIndicators(display: Boolean) {
    }
}
