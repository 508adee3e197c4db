package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CitationDto
import com.bravevan.networkcore.remote.response.stories.contentElement.RawOembedDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic sealed interface representing different types of content elements.
 * Uses a type discriminator to deserialize to the correct subclass.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {
    val elementKind: ContentElementTypeDto

    /**
     * oembed_response with raw_oembed data
     */
    @Serializable
    @SerialName("oembed_response")
    data class OembedResponseDto(
        @SerialName(value = "_id") val id: String,
        val subtype: String? = null,
        @SerialName(value = "raw_oembed") val raw: RawOembedDto? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.OEMBED_RESPONSE,
    ) : ContentElementDto

    /**
     * Quote element with citation and content elements
     */
    @Serializable
    @SerialName("quote")
    data class Quote(
        @SerialName(value = "_id") val id: String? = null,
        val alignment: AlignmentDto? = null,
        val channels: List<String>? = null,
        val citation: CitationDto? = null,
        @SerialName(value = "content_elements") val contentElements: List<ContentElementDto>,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.QUOTE,
    ) : ContentElementDto

}
