/*
 * Decodes an entity, with "_id" and "custom_id" mapped to id and customId. No field has a default,
 * so by default each key must appear, though its value may be null.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntityDto(
    @SerialName("_id")
    val id: String?,
    @SerialName("custom_id")
    val customId: String?,
    val label: String?,
    val type: String?,
    val score: Double?,
)
