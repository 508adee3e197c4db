package com.bravevan.domain.model.ui

/**
 * The affiliate's app configuration as stored locally (see ConfigurationEntity).
 */
data class Configuration(
    val adInriverAfter: Int? = null,
    val appName: String? = null,
    val adNetworkId: String? = null,
    val feedbackAddress: String? = null,
    val pushChannels: List<String>? = null,
    val adApproach: String? = null,
    val affiliate: String? = null,
    val name: String? = null,
    val adBannerRefreshInterval: String? = null,
    val adAffiliateAbr: String? = null,
    val omnitureAppName: String? = null,
)
