package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

/**
 * Website placement: the [websiteSection] and its [websiteUrl].
 */
@Serializable
data class WebsiteDto(
    val websiteSection: SectionDto? = null,
    val websiteUrl: String? = null
)
