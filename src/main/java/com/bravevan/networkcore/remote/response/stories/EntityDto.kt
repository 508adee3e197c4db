/*
 * Serializable entity whose JSON keys "_id" and "custom_id" become id and customId.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, default Json settings need every key present, though null is allowed.
 */
@Serializable
data class EntityDto(
    @SerialName("_id") val id: String?,
    @SerialName("custom_id") val customId: String?,
    val label: String?,
    val type: String?,
    val score: Double?
)
