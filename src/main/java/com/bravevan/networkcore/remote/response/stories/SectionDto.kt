/*
 * Both fields default to null, so either key may be absent from the JSON.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionDto(
    @SerialName("_id")
    val id: String? = null,
    val name: String? = null
)
