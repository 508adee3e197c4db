/*
 * Holds one byline entry decoded from story JSON by kotlinx.serialization, with every field
 * nullable and no defaults given.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ByDto(
    val byline: String?,
    val name: String?,
    val type: String?,
    @SerialName("_id")
    val id: String?,
    val version: String?,
    val description: String?,
    @SerialName("additional_properties")
    val additionalProperties: ByAdditionalPropertiesDto?,
)
