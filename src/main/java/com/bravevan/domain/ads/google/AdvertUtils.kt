package com.bravevan.domain.ads.google

/**
 * The pieces UrlsImpl joins into the ad unit paths and the OAS urls of the affiliate.
 */
interface AdvertUtils {
    /** The device part that follows "android" in an ad unit path. */
    fun createDeviceTag(deviceType: String?): String

    /** The OAS base url of the affiliate. */
    fun createOAS(affiliate: String?): String

    /** The OAS site page part, from the device type, the analytics app name and the affiliate. */
    fun createOASSitePage(deviceType: String?, omnitureAppName: String?, affiliate: String?): String

    /** The OAS RN part that comes before the position. */
    fun createOASRN(): String

    /** The position of a regular ad on a phone or a tablet. */
    fun getAdPosition(isSmartPhone: Boolean): String

    /** The position of the splash ad on a phone or a tablet. */
    fun getSplashPosition(isSmartPhone: Boolean): String
}
