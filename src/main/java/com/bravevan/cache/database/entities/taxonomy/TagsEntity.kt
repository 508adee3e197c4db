/*
 * Serializable tag value; fields lack defaults, so by default every key must be present, though
 * null values are accepted.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class TagsEntity(
    val description: String?,
    val slug: String?,
    val text: String?
)
