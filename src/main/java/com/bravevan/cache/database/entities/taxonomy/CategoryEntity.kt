/*
 * Fields lack defaults, so decoding requires all four keys; their values may be null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntity(
    val id: String?,
    val name: String?,
    val classifier: String?,
    val score: Double?
)
