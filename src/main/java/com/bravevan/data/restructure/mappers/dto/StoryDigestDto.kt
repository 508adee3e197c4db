package com.bravevan.data.restructure.mappers.dto

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.model.StoryDescription
import com.bravevan.model.StoryHeadline
import com.bravevan.networkcore.remote.response.stories.StoryDigestDto
import com.bravevan.networkcore.remote.response.stories.StoryDto as RemoteSectionStoryDto

/**
 * A missing or unknown type falls back to STORY instead of throwing. For example, "latest" gives
 * LATEST, and a name with no matching constant gives STORY.
 */
private fun storyItemTypeOf(type: String?): StoryItemType =
    try {
        // uppercase() ignores the device locale, so the match does not change with the phone's
        // language.
        StoryItemType.valueOf((type ?: "STORY").uppercase())
    } catch (e: IllegalArgumentException) {
        StoryItemType.STORY
    }

/**
 * Domain form of a reading-list story digest. The image is the best 16:9 rendition of the digest's
 * image urls; a digest always stands for a saved story.
 */
fun StoryDigestDto.toStoryItem(affiliate: String): StoryItem = StoryItem(
    id = id.orEmpty(),
    type = storyItemTypeOf(type),
    url = url,
    headline = headline,
    summary = summary,
    publishedDate = publishedDateRaw,
    authors = authors?.joinToString(),
    label = label,
    tags = tags,
    image = getBestImageUrl(16.0f / 9.0f, image?.urls),
    isSaved = true
)

/**
 * Domain form of a story of a section search (content API): headline, description and promo image
 * of the story; the section is set by the caller when it is cached.
 */
fun RemoteSectionStoryDto.toStoryItem(affiliate: String): StoryItem = StoryItem(
    id = id.orEmpty(),
    type = storyItemTypeOf(type),
    url = websiteUrl ?: canonicalUrl,
    headline = headlines?.basic,
    headlines = headlines?.let { StoryHeadline(basic = it.basic) },
    summary = description?.basic,
    description = description?.basic?.let { StoryDescription(it) },
    displayDate = displayDate,
    publishDate = publishDate,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    websiteUrl = websiteUrl,
    image = promoItems?.basic?.url,
    subtitle = subheadlines?.basic
)
