package com.bravevan.data.restructure.ads.pubmitc

import android.app.Activity
import android.view.ViewGroup
import com.bravevan.domain.ads.pubMatic.PubMaticAd2
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import javax.inject.Inject

/**
 * Activity-scoped PubMatic banner source: each banner is a view of this activity, sized in dp from
 * the requested ad size.
 */
class PubMaticAd2FactoryImpl @Inject constructor(
    private val activity: Activity
) : PubMaticAd2Factory {

    override fun create(): PubMaticAd2 = object : PubMaticAd2 {
        override fun getBanner(pageType: PageType, adSize: AdSize, sectionUrl: String?): POBBannerView =
            POBBannerView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(dp(adSize.width), dp(adSize.height))
            }

        override fun updateBannerDimensions(banner: POBBannerView) {
            // The slot keeps the width it was laid out with and never gets taller than its content.
            val params = banner.layoutParams ?: return
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            banner.layoutParams = params
        }
    }

    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).toInt()
}
