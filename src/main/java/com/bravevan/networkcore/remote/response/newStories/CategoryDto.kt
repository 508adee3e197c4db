/*
 * Serializable category that maps the JSON key _id to id; every field is nullable and defaults to
 * null.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val score: Double? = null,
    val classifier: String? = null,
)
