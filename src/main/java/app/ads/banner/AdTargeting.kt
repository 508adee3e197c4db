/*
 * Builds ad-request targeting for one banner slot. addTargetingParams maps the placement and page
 * type to an ad-position entry and a position code, and turns that code into an above- or
 * below-the-fold label. It then writes a fixed set of custom key-value pairs onto the caller's
 * AdManagerAdRequest.Builder. The builder is changed in place and nothing is returned, so the
 * caller builds and sends the request afterwards.
 */
package app.ads.banner

import android.text.TextUtils
import app.di.BaseApplication
import com.bravevan.domain.ads.google.AdPositionData
import com.bravevan.domain.model.analytics.PageType
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import device.BufferHolder
import http.HttpStatusUtils
import mapping.StoryMapper
import placement.AdPlacement
import resources.ResourceProvider

/** Targeting parameters for ads.  */
class AdTargeting(
    baseApplication: BaseApplication?,
    httpStatusUtils: HttpStatusUtils?,
    val urlBuilder: ResourceProvider,
    storyMapper: StoryMapper?,
) {
    /**
     * Computed once when the object is created, so a later change in BufferHolder.isTablet() is
     * not seen through this field.
     */
    val deviceType: String = if (BufferHolder.isTablet()) "tablet" else "mobile"

    fun addTargetingParams(
        adViewSize: AdPlacement,
        pageType: PageType,
        metaData: String?,
        targetingParams: AdManagerAdRequest.Builder,
    ) {
        val baseUrl = "/NETWORK_CODE/"
        val appPackage = "newsapp"
        val defaultSubscription = "nj"

        // Each segment of the section path comes from urlBuilder.lookup, so its text depends on
        // how the ResourceProvider maps these keys.
        val lob = urlBuilder.lookup(defaultSubscription)
        val sectionUrl = StringBuilder().apply {
            append(baseUrl)
            append(lob)
            append("/android")
        }

        // If the stored value is empty, this recomputes it from BufferHolder and falls back to
        // "mobile" as a last resort.
        val device = deviceType.takeIf { it.isNotEmpty() }
            ?: (if (BufferHolder.isTablet()) "tablet" else "mobile").takeIf { !TextUtils.isEmpty(it) }
            ?: "mobile"
        sectionUrl.append(device)

        sectionUrl.append(".")
            .append(urlBuilder.lookup(appPackage))
            .append("V2.")
            .append(urlBuilder.lookup("nj.com"))
            .append("/")
            .toString()

        val appName = if (appPackage.isEmpty()) {
            ""
        } else {
            if (!appPackage.contains(".")) {
                appPackage
            } else {
                appPackage.substring(0, appPackage.indexOf("."))
            }
        }

        // Defaults to IN_FEED_CENTER. Only TOP_RAIL, or IN_CONTENT on an APP_ARTICLE page, picks
        // another entry, so IN_CONTENT on any other page keeps the default.
        var positionData = AdPositionData.IN_FEED_CENTER
        when (adViewSize) {
            AdPlacement.TOP_RAIL -> {
                positionData = AdPositionData.TOP_RAIL_BELOW
            }

            AdPlacement.IN_CONTENT -> {
                if (pageType == PageType.APP_ARTICLE) {
                    positionData = AdPositionData.ARTICLE_IN_CONTENT_CENTER
                }
            }

            else -> {}
        }

        // Example: on a tablet a TOP_RAIL slot gets "@x66", which the mapping below turns into
        // "btf"; on a phone it gets "@x65" and so "atf".
        val position: String = if (!BufferHolder.isTablet()) {
            if (adViewSize == AdPlacement.TOP_RAIL) {
                "@x65"
            } else {
                "@x76"
            }
        } else {
            if (adViewSize == AdPlacement.TOP_RAIL) {
                "@x66"
            } else {
                "@x76"
            }
        }

        val screenAlignment = when (position) {
            "@x66", "@x67", "@x76", "@x77" -> "btf"
            else -> "atf"
        }

        with(targetingParams) {
            addCustomTargeting("rg_platform", "app")
            addCustomTargeting("rg_adslot", positionData.positionName)
            addCustomTargeting("rg_atf", "${positionData.atfFlag}")
            addCustomTargeting("rg_product", "android-${appName}-${pageType.adsMiddle}")
            addCustomTargeting("rg_pr-pl", "android-${appName}-${pageType.adsMiddle}|app")
            addCustomTargeting("rg_gpid", "publisher_news_${screenAlignment}_app")
            addCustomTargeting("rg_pagetype", pageType.pageName)
            addCustomTargeting("rg_pr-pl-as", "${appName}|app|${positionData.positionName}")
            addCustomTargeting("rg_geo", "disabled")
            addCustomTargeting("rg_os", "android")
            addCustomTargeting("rg_app-version", "4.5.2.2")

            // The tag pair is added only when metaData is non-null; an empty string is still sent.
            if (metaData != null) addCustomTargeting("tag", metaData)
        }
    }

}
