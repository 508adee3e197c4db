package adview

/** Bid events for a banner; a missing bid lets the banner go on without one. */
open class BidListener(val bannerView: BannerView) {
    /**
     * No-op by default; subclasses override it to react to a missing bid.
     */
    open fun onBidFailed(view: BannerView, error: String) {
    }
}
