/*
 * Serializable topic whose missing keys decode as null, or score 0.0.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class TopicsEntity(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null,
    val score: Double=0.0
)
