package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.BlockPropertiesDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Marker interface for content elements.
 * Each implementation exposes its [ContentElementTypeDto] kind.
 */
@Serializable
@JsonClassDiscriminator("type")
public sealed interface ContentElementDto {

    /**
     * Text and TableDto take the kind as a defaulted constructor parameter, so a payload field
     * named elementKind could override it; the body-declared kinds cannot be changed that way.
     */
    public val elementKind: ContentElementTypeDto

    /** Plain/styled text block. */
    @Serializable
    @SerialName("text")
    public data class Text(
        @SerialName("_id") val id: String? = null,
        val alignment: String? = null,
        @SerialName("block_properties") val blockProperties: BlockPropertiesDto? = null,
        val channels: List<String>? = null,
        val content: String,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.TEXT,
    ) : ContentElementDto

    /** Raw HTML content. */
    @Serializable
    public data class Html(
        val content: String,
    ) : ContentElementDto {
        /**
         * Declared in the body, not the constructor, so the kind is fixed and is never read from
         * or written to JSON; it cannot drift from the class.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.HTML
    }

    /** MathML expression. */
    @Serializable
    public data class Mathml(
        val content: String,
    ) : ContentElementDto {
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.MATHML
    }

    /** Table with header and rows; cells are rich text. */
    @Serializable
    @SerialName("table")
    public data class TableDto(
        @SerialName("_id") val id: String? = null,
        val channels: List<String>? = null,
        val header: List<Text>? = null,
        val rows: List<List<Text>>,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.TABLE,
    ) : ContentElementDto

    /** Quote with optional colors/creditation. */
    @Serializable
    public data class Quote(
        @SerialName("_id") val id: String? = null,
        val channels: List<String>? = null,
        val content: String,
        val creditation: String? = null,
        @SerialName("font_color") val fontColor: String? = null,
        @SerialName("background_color") val backgroundColor: String? = null,
        val subtype: String? = null,
    ) : ContentElementDto {
        /**
         * Quote and the other body-declared kinds are fixed per class, so two Quote instances
         * compare equal on their content fields alone.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.QUOTE
    }

    /** Element of an unrecognized type. */
    @Serializable
    public data class Unknown(
        @SerialName("type") override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    ) : ContentElementDto
}
