/*
 * Serializable topic record; every key is required in input, nulls allowed.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class ContentTopicEntity(
    val id: String?,
    val label: String?,
    val score: Double?,
)
