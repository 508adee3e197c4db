/*
 * Serializable record whose five nullable fields lack defaults, so decoding needs every key
 * present.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class EntityEntity(
    val id: String?,
    val customId: String?,
    val label: String?,
    val type: String?,
    val score: Double?,
)
