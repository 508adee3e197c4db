package com.bravevan.data.restructure.ads.pubmitc

import android.content.Context
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Requests OpenWrap banners in [context] and remembers the size each was asked for, so the view
 * can be sized to it once it is laid out.
 */
class PubMaticAd2(private val context: Context) : com.bravevan.domain.ads.pubMatic.PubMaticAd2 {

    // Weak keys: a banner dropped by its screen is not kept alive by this map.
    private val requestedSizes = WeakHashMap<POBBannerView, AdSize>()

    override fun getBanner(pageType: PageType, adSize: AdSize, sectionUrl: String): POBBannerView {
        val banner = POBBannerView(context)
        requestedSizes[banner] = adSize
        banner.loadAd()
        return banner
    }

    /**
     * Sets the banner's layout size to its requested ad size, converted from dp to pixels. A banner
     * this instance did not make, or one without layout params yet, is left as it is.
     */
    override fun updateBannerDimensions(banner: POBBannerView) {
        val adSize = requestedSizes[banner] ?: return
        val params = banner.layoutParams ?: return
        val density = context.resources.displayMetrics.density
        params.width = (adSize.width * density).roundToInt()
        params.height = (adSize.height * density).roundToInt()
        banner.layoutParams = params
    }
}
