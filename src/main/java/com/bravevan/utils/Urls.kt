package com.bravevan.utils

import com.bravevan.model.PubMaticInfo

/**
 * Composes the ad, analytics and Nativo URLs of the affiliate (implemented by UrlsImpl).
 */
interface Urls {
    fun composeRegularAdvertWithSizeUrl(deviceType: String?): AdiPublisherAdViewRequest

    /**
     * The ad URL for a position in currentSection; crowdControlUrl may be null.
     */
    fun composeRegularAdvertWithPositionUrl(
        isSmartPhone: Boolean,
        deviceType: String?,
        currentSection: String,
        crowdControlUrl: String?,
    ): String

    fun composeSplashAdUrl(isSmartPhone: Boolean, deviceType: String?): String

    fun composeAnalyticsBaseUrl(deviceType: String): String

    fun composeAnalyticsArticleUrl(deviceType: String, articleUrl: String?): String

    fun composeAnalyticsNonArticleUrl(deviceType: String, nonArticleUrl: String): String

    fun composeAffiliateType(): String

    /**
     * The PubMatic info for an ad size and a feed section; both arguments may be null.
     */
    fun preptePubMaticInfo(size: String?, sectionId: String?): PubMaticInfo

    /** The Nativo section URL of a feed section. */
    fun getNativoUrl(sectionId: String): String

    /** An ad request: network id, ad unit path, app name and the market parameter. */
    data class AdiPublisherAdViewRequest(
        val adNetworkId: String?,
        val adUnitPath: String,
        val appName: String?,
        val marketParam: String,
    )
}
