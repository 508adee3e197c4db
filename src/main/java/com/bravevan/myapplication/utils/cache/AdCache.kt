package com.bravevan.myapplication.utils.cache

import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView

/**
 * The banners of one screen, kept by their slot index so that a list rebuilt after a refresh shows
 * the banner it already had. The PubMatic SDK is not served here and its banners never fill, so no
 * banner is ever kept and every slot stays empty.
 */
class AdCache {

    /**
     * The cached banner of the slot, or a newly loaded one for the page, size, section URL, tags and
     * article URL; null when no banner fills, which is always the case here.
     */
    fun getCacheOrLoadNew(
        index: Int,
        pageType: PageType,
        adSize: AdSize,
        sectionUrl: String?,
        tags: String? = null,
        websiteUrl: String? = null,
    ): POBBannerView? = null
}
