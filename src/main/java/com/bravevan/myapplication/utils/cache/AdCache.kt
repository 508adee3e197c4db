package com.bravevan.myapplication.utils.cache

import com.bravevan.domain.ads.pubMatic.PubMaticAd2
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

/**
 * Keeps one ad per slot index for the screen that owns it, so a list that is rebuilt (a refresh,
 * a new state) shows the ads it already has instead of requesting new ones.
 *
 * With a [pubMaticAd2] the ads are PubMatic banners (POBBannerView) whose request carries the
 * page type, section and tags; without one they are Google ad requests (AdRequest), which need no
 * view to be made.
 */
class AdCache @JvmOverloads constructor(
    private val pubMaticAd2: PubMaticAd2? = null,
) {
    /**
     * Keyed by slot index only: a later call for the same index returns the first ad, even with
     * another page type, size or section. A null banner from pubMaticAd2 is cached as an
     * AdRequest.
     */
    private val cache = HashMap<Int, Any>()

    /**
     * The ad cached at [index], or a new one for the slot, cached under [index]. The caller names
     * the type it expects (POBBannerView or AdRequest); asking for the other one throws
     * ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCacheOrLoadNew(
        index: Int,
        pageType: PageType,
        adSize: AdSize,
        sectionUrl: String,
        tags: String? = null,
        websiteUrl: String? = null,
    ): T? = cache.getOrPut(index) { loadNew(pageType, adSize, sectionUrl, tags) } as T?

    private fun loadNew(pageType: PageType, adSize: AdSize, sectionUrl: String, tags: String?): Any =
        pubMaticAd2?.getBanner(pageType, adSize, sectionUrl, tags) ?: AdRequest()
}
