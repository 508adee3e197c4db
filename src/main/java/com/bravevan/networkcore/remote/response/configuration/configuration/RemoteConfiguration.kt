/*
 * Decodes a remote configuration payload with kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties; every property is nullable and defaults to null, so keys missing from
 * the payload decode to null instead of failing.
 */
package com.bravevan.networkcore.remote.response.configuration.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * adInriverAfter must arrive as a JSON number and pushChannels as an array of strings, while every
 * other property is read as a string.
 */
@Serializable
data class RemoteConfiguration(
    @SerialName("ad_affiliate_abr")
    val adAffiliateAbr: String? = null,
    @SerialName("ad_approach")
    val adApproach: String? = null,
    @SerialName("ad_banner_refresh_interval")
    val adBannerRefreshInterval: String? = null,
    @SerialName("ad_inriver_after")
    val adInriverAfter: Int? = null,
    @SerialName("ad_netwrok_id")
    val adNetworkId: String? = null,
    @SerialName("affiliate")
    val affiliate: String? = null,
    @SerialName("app_name")
    val appName: String? = null,
    @SerialName("feedback_address")
    val feedbackAddress: String? = null,
    @SerialName("omniture_appname")
    val omnitureAppName: String? = null,
    @SerialName("push_channels")
    val pushChannels: List<String>? = null
)
