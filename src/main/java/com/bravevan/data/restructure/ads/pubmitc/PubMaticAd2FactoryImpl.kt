package com.bravevan.data.restructure.ads.pubmitc

import android.app.Activity
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.utils.Urls
import javax.inject.Inject

/**
 * Each create() gives a new PubMaticAd2 whose banners live in the given activity.
 */
class PubMaticAd2FactoryImpl @Inject constructor(
    private val activity: Activity,
    private val urls: Urls,
    private val affiliateInfo: AffiliateInfo,
) : PubMaticAd2Factory {
    /**
     * Each call gives a new instance, so each keeps its own map of requested sizes.
     */
    override fun create(): com.bravevan.domain.ads.pubMatic.PubMaticAd2 = PubMaticAd2(activity, urls, affiliateInfo)
}
