package adview

/** Banner load events. A failed load leaves the slot empty and hides the view. */
open class BannerListener(val bannerView: BannerView) {
    open fun onAdReceived(view: BannerView) {
        view.visibility = android.view.View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so an empty slot takes no layout space.
     */
    open fun onAdFailed(view: BannerView, error: String) {
        view.visibility = android.view.View.GONE
    }
}
