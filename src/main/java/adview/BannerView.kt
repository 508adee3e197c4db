package adview

import adrequest.AdRequestBuilder
import android.content.Context
import android.util.Size
import android.widget.FrameLayout

/**
 * Banner slot view. No ad service is reachable from this build, so every load ends in no fill:
 * the bid listener and the banner listener get their failure callbacks and the slot stays empty.
 */
class BannerView(context: Context) : FrameLayout(context) {
    /** Publisher settings handed in by the loader; null until [n] is called. */
    var urls: Any? = null
        private set
    var profileId: String? = null
        private set
    var request: AdRequestBuilder? = null
        private set
    private var listener: BannerListener? = null
    private var bidListener: BidListener? = null
    private var creativeSize: Size? = null

    /** Sets the publisher profile and the request this banner sends. */
    fun n(profileId: String, request: AdRequestBuilder) {
        // Neither value is checked; a later call replaces both.
        this.profileId = profileId
        this.request = request
    }

    fun setListener(listener: BannerListener?) {
        this.listener = listener
    }

    fun setBidEventListener(listener: BidListener?) {
        bidListener = listener
    }

    /** Size of the rendered creative in dp, or null while no creative is shown. */
    fun getCreativeSize(): Size? = creativeSize

    fun loadAd() {
        // Cleared first, so getCreativeSize returns null after every load.
        creativeSize = null
        // The bid listener hears first, then the banner listener; with the base BannerListener the
        // view ends GONE.
        bidListener?.onBidFailed(this, NO_FILL)
        listener?.onAdFailed(this, NO_FILL)
    }

    companion object {
        /**
         * The error text both listeners receive on every load.
         */
        const val NO_FILL = "No ads available"
    }
}
