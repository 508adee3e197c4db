package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a link description content element.
 *
 * @property id Identifier for this link description element, serialized as "_id"
 * @property alignment Optional alignment
 * @property blockProperties Optional block-level properties
 * @property channels Optional channel list
 * @property content The content of the link description
 * @property subtype Optional subtype of this link description element
 * @see AlignmentDto
 * @see BlockPropertiesDto
 */
@Serializable
data class LinkDescriptionDto(
    @SerialName("_id") val id: String? = null,
    val alignment: AlignmentDto? = null,
    val blockProperties: BlockPropertiesDto? = null,
    val channels: List<String>? = null,
    val content: String,
    val subtype: String? = null
) {
    /**
     * The empty companion object allows companion extension functions. Because content has no
     * default, decoding fails when the payload omits it, while every other field may be absent and
     * falls back to null.
     */
    companion object
}
