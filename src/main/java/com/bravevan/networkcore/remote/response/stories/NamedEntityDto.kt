/*
 * Decodes a named entity whose id is read from the JSON key _id; score may be absent and then
 * stays null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NamedEntityDto(
    @SerialName("_id")
    val id: String,
    val name: String,
    val type: String,
    val score: Double? = null
)
