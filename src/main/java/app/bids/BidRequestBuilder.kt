/*
 * Builds an outgoing bid request holding one impression tagged with the given position, source
 * extension fields and the current session id. The companion's create turns that impression into a
 * full-screen slot that offers both a banner and a video, then records the matching ad size.
 * Alongside the request, the builder keeps mutable state: sizes, listeners, ad position, ad unit
 * id and trackers. AdListener merges the response and error callbacks with a readiness callback.
 */
package app.bids

import app.ads.AdSize
import app.session.Session
import com.valtator.NimbusError
import com.valtator.openrtb.request.Banner
import com.valtator.openrtb.request.BidRequest
import com.valtator.openrtb.request.Format
import com.valtator.openrtb.request.Impression
import com.valtator.openrtb.request.Source
import com.valtator.openrtb.request.Video

class BidRequestBuilder(position: String) {
    companion object {
        @JvmField val bannerApis = byteArrayOf(3, 5, 6, 7)
        @JvmField val videoProtocols = byteArrayOf(2, 5, 3, 6, 7, 8)

        // Full-screen request that offers both a banner and a video slot
        @JvmStatic
        fun create(position: String): BidRequestBuilder = BidRequestBuilder(position).apply {
            val format = Format.INTERSTITIAL_PORT
            // imp[0] is the only impression built in bidRequest's initializer, which has already
            // run before apply's block executes.
            bidRequest.imp[0].apply {
                instl = 1
                // Banner width and height come from the same format as sizes, so both describe one
                // size.
                banner = Banner(w = format.w, h = format.h, pos = 7, api = bannerApis)
                video = Video(protocols = videoProtocols, api = byteArrayOf(7))
            }
            sizes = arrayOf(AdSize(format.w, format.h))
        }
    }

    /**
     * Session.sessionId is read once, at construction, so each builder keeps the id that was
     * current then.
     */
    val bidRequest = BidRequest(
        imp = arrayOf(Impression(ext = Impression.Extension(position = position))),
        source = Source().apply {
            ext["omidpn"] = "Valtator"
            ext["omidpv"] = "2.30.0"
        },
    ).apply { ext["session_id"] = Session.sessionId }

    var sizes: Array<AdSize> = emptyArray()
    /**
     * Listeners added twice are kept once, and iteration follows the order they were added.
     */
    val listeners = LinkedHashSet<AdListener>()
    var adPosition: String? = null
    var adUnitId = ""
    val trackers: LinkedHashSet<Any> = linkedSetOf()

    interface AdListener : AdResponse.Listener, NimbusError.Listener {
        override fun onError(error: NimbusError)
        fun onReady()
        override fun onAdResponse(response: AdResponse)
    }
}
