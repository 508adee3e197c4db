/*
 * Deserializes one citation element, where only the text is required.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CitationDto(
    @SerialName("_id")
    val id: String? = null,
    val alignment: AlignmentDto? = null,
    val blockProperties: BlockPropertiesDto? = null,
    val channels: List<String>? = null,
    val content: String,
    val subtype: String? = null
)
