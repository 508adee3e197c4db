/*
 * Holds one cached story as a mutable, serializable record. Its nested fields (elements, items,
 * rows, leadItem and the rest) hold more records of the same type, so one value can carry a whole
 * tree of stories. Every property has a default, so the class can be built with no arguments and
 * filled in field by field.
 */
package com.bravevan.cache.database.entities.topstories

import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.database.entities.taxonomy.TaxonomyEntity
import com.bravevan.model.StoryAdditionalProperties
import com.bravevan.model.StoryDescription
import com.bravevan.model.StoryEmbed
import com.bravevan.model.StoryHeadline
import com.bravevan.model.StoryItemCredits
import com.bravevan.model.TopStoryType
import kotlinx.serialization.Serializable

/**
 * Because each property has a default, kotlinx.serialization fills any key missing from the input
 * with that default, and under default Json settings it leaves out values equal to their defaults
 * when encoding. When isSaved is missing it reads as false and level as 1, not null. As a data
 * class with var properties, its equals and hashCode walk every nested list. Changing a field
 * after using an instance as a hash key changes its hash.
 */
@Serializable
data class StoryItemEntity(
    var storyId: Int = 0,
    var id: String = "",
    var parentStoryId: String? = null,
    var elementType: String? = null,
    var position: Int = 0,
    var type: String? = null,
    var level: Int = 1,
    var treatment: String? = null,
    var url: String? = null,
    var summary: String? = null,
    var publishedDate: String? = null,
    var displayDate: String? = null,
    var authors: String? = null,
    var isPremium: Boolean? = null,
    var label: String? = null,
    var tags: List<String>? = null,
    var image: String? = null,
    var content: String? = null,
    var embed: StoryEmbed? = null,
    var additionalProperties: StoryAdditionalProperties? = null,
    var caption: String? = null,
    var subtitle: String? = null,
    var credits: StoryItemCredits? = null,
    var taxonomy: TaxonomyEntity? = null,
    var headline: String? = null,
    var headlines: StoryHeadline? = null,
    var description: StoryDescription? = null,
    var publishDate: String? = null,
    var ctaHeadline: String? = null,
    var ctaUrl: String? = null,
    var categoryId: String? = null,
    var topStoryType: TopStoryType? = null,
    var websiteUrl: String? = null,
    var creditsIds: String? = null,
    var byLine: String? = null,
    var firstPublishDate: String? = null,
    var lastUpdatedDate: String? = null,
    var isSaved: Boolean? = false,
    var viewDate: Long? = null,
    var interests: List<InterestEntity>? = null,
    // The nested stories below are no columns: the stories tables keep them as child rows that
    // point at this story through parentStoryId, with elementType naming the list and position
    // the index in it.
    var elements: List<StoryItemEntity>? = null,
    var citation: StoryItemEntity? = null,
    var items: List<StoryItemEntity>? = null,
    var header: List<StoryItemEntity>? = null,
    var rows: List<List<StoryItemEntity>>? = null,
    var leadItem: StoryItemEntity? = null,
    var secondaryItems: List<StoryItemEntity>? = null,
    var autoItems: List<StoryItemEntity>? = null
)
