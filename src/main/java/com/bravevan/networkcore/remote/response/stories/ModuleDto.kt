/*
 * Holds one stories module decoded by kotlinx.serialization, mapping snake_case JSON keys through
 * SerialName; the lead, secondary and auto items all reuse StoryDigestDto.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type is required; any other key that is absent from the JSON decodes as null.
 */
@Serializable
data class ModuleDto(
    val type: String,

    @SerialName("cta_headline")
    val ctaHeadline: String? = null,
    @SerialName("cta_url")
    val ctaUrl: String? = null,
    @SerialName("curation_type")
    val curationType: String? = null,
    val label: String? = null,
    @SerialName("lead_item")
    val leadItem: StoryDigestDto? = null,
    val limit: Int? = null,
    @SerialName("secondary_items")
    val secondaryItems: List<StoryDigestDto>? = null,
    val treatment: String? = null,
    @SerialName("auto_items")
    val autoItems: List<StoryDigestDto>? = null,
)
