package com.bravevan.domain.ads.pubMatic

import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView

/**
 * PubMatic banners for one screen: a banner for a page and size, and its resize once laid out.
 */
interface PubMaticAd2 {
    fun getBanner(pageType: PageType, adSize: AdSize, sectionUrl: String? = null): POBBannerView

    fun updateBannerDimensions(banner: POBBannerView)
}
