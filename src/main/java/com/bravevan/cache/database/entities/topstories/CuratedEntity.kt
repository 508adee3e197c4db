/*
 * Serializable holder for story item lists: top stories, news, sports and life-and-culture.
 */
package com.bravevan.cache.database.entities.topstories

import kotlinx.serialization.Serializable

@Serializable
data class CuratedEntity (
    val topStories: List<StoryItemEntity>?,
    val news: List<StoryItemEntity>?,
    val sports: List<StoryItemEntity>?,
    val lifeAndCulture: List<StoryItemEntity>?
)
