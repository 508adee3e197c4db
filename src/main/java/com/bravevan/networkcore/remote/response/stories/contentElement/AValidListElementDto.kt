/*
 * Serializable list element whose items field holds further elements of the same type, so lists
 * can nest to any depth.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type must be present when decoding; every other field falls back to null, and the JSON key
 * _id fills id.
 */
@Serializable
data class AValidListElementDto(
    @SerialName("_id")
    val id: String? = null,
    val alignment: AlignmentDto? = null,
    val channels: List<String>? = null,
    val items: List<AValidListElementDto>? = null,
    val listType: String? = null,
    val subtype: String? = null,
    val type: ValidListElementTypeDto,
    val blockProperties: BlockPropertiesDto? = null,
    val content: String? = null,
)
