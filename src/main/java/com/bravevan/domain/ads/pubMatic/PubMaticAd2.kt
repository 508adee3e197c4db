package com.bravevan.domain.ads.pubMatic

import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView

/**
 * Builds PubMatic OpenWrap banners for a page and keeps a shown banner sized to its ad.
 */
interface PubMaticAd2 {
    /**
     * A banner of [adSize] whose request carries the page's targeting ([pageType], the section,
     * the story's [tags]) and is already started.
     */
    fun getBanner(
        pageType: PageType,
        adSize: AdSize,
        sectionUrl: String = "",
        tags: String? = null,
    ): POBBannerView

    /**
     * Resizes a banner that is already shown so that it fits the ad it has received.
     */
    fun updateBannerDimensions(banner: POBBannerView)
}
