/*
 * Builds ad request paths, OAS ad URLs, analytics URLs, PubMatic request data and a Nativo URL for
 * the current affiliate. Affiliate values are read once from AffiliateInfo at construction. The
 * parts that depend on device, position or section come from AdvertUtils. Only some path segments
 * pass through InputSanitizer, and section names are made URL-safe with replaceAndEncode.
 */
package com.bravevan.myapplication.utils

import android.content.Context
import android.net.Uri
import com.bravevan.domain.ads.google.AdvertUtils
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.model.PubMaticInfo
import com.bravevan.utils.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Composes OAS Urls based on different parameters
 */
class UrlsImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val advertUtils: AdvertUtils,
    private val inputSanitizer: InputSanitizer,
    affiliateInfo: AffiliateInfo
) : Urls {

    private val adNetworkId = affiliateInfo.adNetworkId
    private val affiliate = affiliateInfo.affiliateName
    private val affiliateAbbreviation = affiliateInfo.affiliateAbr
    /**
     * Holds the same value as affiliateAbbreviation, since both read affiliateAbr.
     */
    private val marketAbbreviation = affiliateInfo.affiliateAbr
    private val appName = affiliateInfo.adAppName
    private val pubmaticProfileId = affiliateInfo.pubmaticProfileId
    private val applicationId = "com.ap.advnj"
    private val omnitureAppName = affiliateInfo.adOmnitureAppName

    /**
     * Builds the ad unit path and the market parameter for a sized ad request
     */
    override fun composeRegularAdvertWithSizeUrl(deviceType: String?): Urls.AdiPublisherAdViewRequest {
        // Example: network 123, abbreviation xy, app News and affiliate site.com, if sanitizing
        // leaves them unchanged, give /123/xy/android, then the device tag, then
        // .NewsV2.site.com/.
        val adUrl = StringBuilder(PATH_SLASH)
            .append(adNetworkId)
            .append(PATH_SLASH).append(sanitizeInput(affiliateAbbreviation))
            .append(PATH_SLASH).append(ANDROID_PLATFORM_NAME)
            .append(advertUtils.createDeviceTag(deviceType))
            .append(DOT).append(sanitizeInput(appName)).append(V2_DOT)
            .append(sanitizeInput(affiliate)).append(PATH_SLASH)

        // advance_<market>_
        val param = StringBuilder(MARKET_PREFIX).append(UNDERSCORE).append(marketAbbreviation).append(UNDERSCORE)

        // The market parameter and the returned app name use the unsanitized values.
        return Urls.AdiPublisherAdViewRequest(adNetworkId, adUrl.toString(), appName, param.toString())
    }

    /**
     * Composes the OAS url for a regular ad at the given position
     * @param isSmartPhone
     * @param deviceType
     * @param currentSection
     * @param crowdControlUrl
     * @return String
     */
    override fun composeRegularAdvertWithPositionUrl(
        isSmartPhone: Boolean,
        deviceType: String?,
        currentSection: String,
        crowdControlUrl: String?
    ): String {
        val adUrl = StringBuilder()
        // Pieces are joined with no separator except around the section, so any delimiters come
        // from the AdvertUtils results themselves, and a null crowdControlUrl is appended as the
        // text null. The section passes through replaceAndEncode, so Food & Drink/Local becomes
        // Food_%26_Drink/Local, with slashes kept.
        adUrl.append(advertUtils.createOAS(affiliate)).append(advertUtils.createOASSitePage(deviceType, omnitureAppName, affiliate)).append(affiliate)
            .append(PATH_SLASH).append(replaceAndEncode(currentSection)).append(PATH_SLASH)
            .append(advertUtils.createOASRN()).append(advertUtils.getAdPosition(isSmartPhone)).append(crowdControlUrl)

        return adUrl.toString()
    }

    private fun sanitizeInput(input: String?): String {
        return inputSanitizer.sanitizeInput(input)
    }

    /**
     * Composes the splash ad OAS url
     * @param isSmartPhone
     * @param deviceType
     * @return String
     */
    override fun composeSplashAdUrl(isSmartPhone: Boolean, deviceType: String?) =
        advertUtils.createOAS(affiliate) + advertUtils.createOASSitePage(deviceType, omnitureAppName, affiliate) +
                SPLASH + advertUtils.createOASRN() + advertUtils.getSplashPosition(isSmartPhone)

    /**
     * To clean and encode the URL Path
     */
    private fun replaceAndEncode(string: String) = Uri.encode(string.replace(" ", "_"), PATH_SLASH)

    /**
     * Url for analytics
     * @param deviceType
     */
    override fun composeAnalyticsBaseUrl(deviceType: String) =
        HTTP_PREFIX + omnitureAppName + DOT + deviceType + DOT + affiliate

    /**
     * Url for analytics with the path of the article url
     * @param deviceType
     * @param articleUrl
     */
    override fun composeAnalyticsArticleUrl(deviceType: String, articleUrl: String?): String {
        val pathUrl = if (articleUrl != null) Uri.parse(articleUrl).path else NULL_STRING
        // Lowercasing uses the device locale and covers the whole URL, base included.
        return composeAnalyticsBaseUrl(deviceType).plus(pathUrl).lowercase(Locale.getDefault())
    }

    /**
     * Url for analytics with the path of the non-article url
     * @param deviceType
     * @param nonArticleUrl
     */
    override fun composeAnalyticsNonArticleUrl(deviceType: String, nonArticleUrl: String) =
        composeAnalyticsBaseUrl(deviceType).plus("/$nonArticleUrl").lowercase(Locale.getDefault())

    /**
     * Geo url of the affiliate
     */
    override fun composeAffiliateType() = "https://geo.$affiliate"

    override fun preptePubMaticInfo(size: String?, sectionId: String?): PubMaticInfo {
        // Unlike the sized ad path, these values are not sanitized, and a null sectionId adds
        // nothing.
        val adUnitId = StringBuilder("/344101295/").append(affiliateAbbreviation).append("/")
            .append("androidmobile.").append(appName).append(V2_DOT).append(affiliate).append(sectionId ?: "").toString()
        // Example: abbreviation xy and size 320x50 give XY_com.ap.advnj_320x50; a null size
        // appears as null.
        val customTargets = affiliateAbbreviation.uppercase(Locale.getDefault()) + "_" + applicationId + "_" + size

        return PubMaticInfo(adUnitId, pubmaticProfileId, customTargets, PUB_ID)
    }

    override fun getNativoUrl(sectionId: String) = "http://$ANDROID_APP.${appName}${V5_DOT}${affiliate}/$affiliateAbbreviation/$sectionId/"

    companion object {
        private const val DOT = "."
        private const val V2_DOT = "V2."
        private const val V5_DOT = "V5."
        private const val PATH_SLASH = "/"
        private const val HTTP_PREFIX = "http://"
        private const val SPLASH = "Splash/"
        /**
         * Path used in analytics URLs when no article URL is given.
         */
        private const val NULL_STRING = "/null"
        private const val ANDROID_APP = "androidapp"
        private const val ANDROID_PLATFORM_NAME = "android"
        private const val PUB_ID = "160025"
        private const val UNDERSCORE = "_"
        private const val MARKET_PREFIX = "advance"
    }
}
