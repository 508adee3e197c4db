package com.bravevan.data.restructure.ads.pubmitc

import android.content.Context
import android.view.View
import com.bravevan.domain.ads.google.AdPositionData
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.utils.Urls
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Requests OpenWrap banners in [context] and remembers the size each was asked for, so the view
 * can be sized to it once it is laid out. The request's ad unit and profile come from
 * [Urls.preptePubMaticInfo]; its custom parameters carry the page's targeting.
 */
class PubMaticAd2(
    private val context: Context,
    private val urls: Urls,
    private val affiliateInfo: AffiliateInfo,
) : com.bravevan.domain.ads.pubMatic.PubMaticAd2 {

    // Weak keys: a banner dropped by its screen is not kept alive by this map.
    private val requestedSizes = WeakHashMap<POBBannerView, AdSize>()

    override fun getBanner(pageType: PageType, adSize: AdSize, sectionUrl: String, tags: String?): POBBannerView {
        // The size in dp, e.g. "320x50" for the standard banner.
        val size = "${adSize.width}x${adSize.height}"
        // A blank section url is passed on as null.
        val info = urls.preptePubMaticInfo(size, sectionUrl.takeIf { it.isNotBlank() })
        val banner = POBBannerView(context)
        // A profile id that is not a whole number becomes 0.
        banner.init(info.pubId, info.profileId.toIntOrNull() ?: 0, info.adUnitId, POBAdSize(adSize.width, adSize.height))
        banner.impression?.customParams = targeting(pageType, adSize, tags)
        banner.setListener(Listener(this))
        // The size is recorded before loadAd, so a fill that arrives at once already finds it in
        // the map.
        requestedSizes[banner] = adSize
        banner.loadAd()
        return banner
    }

    /**
     * The custom parameters of a request: platform, page type, product, slot position and whether
     * it sits above the fold, and the story's tags (left out when there are none). The section
     * names the ad unit.
     */
    internal fun targeting(
        pageType: PageType,
        adSize: AdSize,
        tags: String?,
    ): Map<String, List<String>> {
        val position = when {
            // A slot no taller than the 50 dp standard banner is the top rail on any page type.
            // For example, 320x50 is top rail, while 300x250 on an article is in content.
            adSize.height <= AdSize.BANNER.height -> AdPositionData.TOP_RAIL_BELOW
            pageType == PageType.APP_ARTICLE -> AdPositionData.ARTICLE_IN_CONTENT_CENTER
            else -> AdPositionData.IN_FEED_CENTER
        }
        val appName = affiliateInfo.adAppName
        val params = linkedMapOf(
            "rg_platform" to listOf("app"),
            "rg_pagetype" to listOf(pageType.pageName),
            "rg_product" to listOf("android-$appName-${pageType.adsMiddle}"),
            "rg_adslot" to listOf(position.positionName),
            "rg_atf" to listOf("${position.atfFlag}"),
        )
        // Tags split on ';' with blank pieces dropped, so "a;;b" gives [a, b]. A value made only
        // of separators, such as ";", still adds the key with an empty list.
        if (!tags.isNullOrBlank()) params["tag"] = tags.split(";").filter { it.isNotBlank() }
        return params
    }

    /**
     * Sets the banner's layout size to its requested ad size, converted from dp to pixels. A banner
     * this instance did not make, or one without layout params yet, is left as it is.
     */
    override fun updateBannerDimensions(banner: POBBannerView) {
        val adSize = requestedSizes[banner] ?: return
        val params = banner.layoutParams ?: return
        val density = context.resources.displayMetrics.density
        // For example, 320 dp at density 2.75 is 880 px.
        params.width = (adSize.width * density).roundToInt()
        params.height = (adSize.height * density).roundToInt()
        // Assigning the params back makes the view lay itself out again at the new size.
        banner.layoutParams = params
    }

    /** A filled banner shows at its ad's size; an unfilled one collapses, so its slot takes no room. */
    private class Listener(private val owner: PubMaticAd2) : POBBannerView.POBBannerViewListener() {
        override fun onAdReceived(view: POBBannerView) {
            view.visibility = View.VISIBLE
            owner.updateBannerDimensions(view)
        }

        override fun onAdFailed(view: POBBannerView, error: POBError) {
            view.visibility = View.GONE
        }
    }
}
