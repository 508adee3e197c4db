package com.bravevan.data.restructure.ads.google

import android.content.Context
import com.bravevan.domain.ads.google.AdvertUtils
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.utils.DeviceConfigurationUtilsImpl
import com.bravevan.utils.ResourceUtilsImpl
import kotlin.random.Random

/**
 * The pieces of the affiliate's ad unit paths and OAS (ad server) urls that UrlsImpl joins: the
 * device part after "android", and the OAS base, site page, random-number part and position, in the
 * ad server's "<base><site>/<page>/<random>@<position>" shape. The tree names no OAS host, so the
 * base is on the affiliate's own site. The device type defaults to this device's ("phone" or
 * "tablet").
 */
class AdvertUtilsImpl(
    private val context: Context,
    private val resourceUtils: ResourceUtilsImpl,
    private val deviceConfigurationUtils: DeviceConfigurationUtilsImpl,
    private val affiliateInfo: AffiliateInfo,
) : AdvertUtils {

    /**
     * A null, empty or blank type falls back to this device's own, so " " gives "phone" or
     * "tablet".
     */
    private fun device(deviceType: String?): String =
        deviceType?.takeIf { it.isNotBlank() } ?: deviceConfigurationUtils.deviceType(context)

    /**
     * Only the first letter is raised: "tablet" becomes "Tablet".
     */
    override fun createDeviceTag(deviceType: String?): String =
        device(deviceType).replaceFirstChar { it.uppercase() }

    override fun createOAS(affiliate: String?): String = "https://www.${affiliate ?: affiliateInfo.affiliateName}/RealMedia/ads/adstream_sx.ads/"

    override fun createOASSitePage(deviceType: String?, omnitureAppName: String?, affiliate: String?): String =
        "${omnitureAppName ?: affiliateInfo.adOmnitureAppName}.${device(deviceType)}/"

    /**
     * Always ten digits, from 1000000000 to 9999999999 because the upper bound is exclusive, e.g.
     * "4821093375@". The trailing @ comes before the position.
     */
    override fun createOASRN(): String = "${Random.nextLong(1_000_000_000L, 10_000_000_000L)}@"

    override fun getAdPosition(isSmartPhone: Boolean): String = if (isSmartPhone) "Top" else "Top1"

    override fun getSplashPosition(isSmartPhone: Boolean): String = if (isSmartPhone) "x01" else "x02"
}
