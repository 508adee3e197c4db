/*
 * Serializable holder for three story item lists (news, sports, life-and-culture); any may be
 * null.
 */
package com.bravevan.cache.database.entities.topstories

import kotlinx.serialization.Serializable

@Serializable
data class AutoEntity (
    val news: List<StoryItemEntity>?,
    val sports: List<StoryItemEntity>?,
    val lifeAndCulture: List<StoryItemEntity>?
)
