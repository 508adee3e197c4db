/*
 * Describes one story as decoded from JSON by kotlinx.serialization, mapping snake_case and
 * underscore-prefixed keys to Kotlin properties and nesting other DTOs for headlines, media,
 * taxonomy and credits.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing; websites holds one entry per key in that JSON object.
 */
@Serializable
data class StoryDto(
    @SerialName("_id") val id: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("content_elements") val contentElements: List<ContentElementDto>? = null,
    @SerialName("last_updated_date") val lastUpdatedDate: String? = null,
    @SerialName("canonical_url") val canonicalUrl: String? = null,
    val headlines: HeadlinesDto? = null,
    val subheadlines: DescriptionDto? = null,
    val description: DescriptionDto? = null,
    val label: GeoDto? = null,
    val taxonomy: StoryTaxonomyDto? = null,
    @SerialName("promo_items") val promoItems: PromoItemsDto? = null,
    @SerialName("display_date") val displayDate: String? = null,
    val credits: StoryCreditsDto? = null,
    val subtype: String? = null,
    @SerialName("first_publish_date") val firstPublishDate: String? = null,
    val websites: Map<String, WebsiteDto>? = null,
    @SerialName("publish_date") val publishDate: String? = null,
    @SerialName("website_url") val websiteUrl: String? = null,
    @SerialName("additional_properties") val additionalProperties: StoryAdditionalPropertiesDto? = null
) {
     /**
      * An empty companion object lets extension functions be declared on StoryDto.Companion.
      */
     companion object
}
