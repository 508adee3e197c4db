/*
 * Serializable holder for curated, auto, element and latest story data under one id.
 */
package com.bravevan.cache.database.entities.topstories

import kotlinx.serialization.Serializable

/**
 * Decoding input that has no id gives id the value 1.
 */
@Serializable
data class StoriesWrapperEntity(
    val id: Int = 1,
    val curated: CuratedEntity?,
    val auto: AutoEntity?,
    val elements: List<StoryItemEntity>?,
    val latest: List<StoryItemEntity>?
)
