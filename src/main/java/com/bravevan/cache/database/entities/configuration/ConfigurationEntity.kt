/*
 * Holds one configuration record identified by id; every other field is nullable and defaults to
 * null.
 */
package com.bravevan.cache.database.entities.configuration

import kotlinx.serialization.Serializable

/**
 * When decoding, only id must be present; any other field missing from the input takes its null
 * default.
 */
@Serializable
data class ConfigurationEntity(
    val id: Long,
    val adAffiliateAbr: String? = null,
    val adApproach: String? = null,
    val adBannerRefreshInterval: String? = null,
    val adInriverAfter: Int? = null,
    val adNetworkId: String? = null,
    val appName: String? = null,
    val affiliate: String? = null,
    val name: String? = null,
    val feedbackAddress: String? = null,
    val omnitureAppName: String? = null,
    val pushChannels: List<String>? = null
)
