/*
 * Groups a story's classification lists and its primary section for decoding through
 * kotlinx.serialization.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key and an explicit JSON null both give null here, so readers must handle null apart
 * from an empty list.
 */
@Serializable
// Classification block of a story; every part is optional
data class StoryTaxonomyDto(
    val sections: List<SectionDto>? = null,
    @SerialName("primary_section") val primarySection: SectionDto? = null,
    val tags: List<TagDto>? = null,
    val topics: List<TopicDto>? = null,
    val categories: List<CategoryDto>? = null,
    val entities: List<EntityDto>? = null,
    val keywords: List<KeywordDto>? = null,
    @SerialName("named_entities") val namedEntities: List<NamedEntityDto>? = null
)
