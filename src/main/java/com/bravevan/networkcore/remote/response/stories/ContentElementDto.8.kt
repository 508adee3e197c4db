/*
 * Models story content elements as a sealed, kotlinx-serialized hierarchy whose JSON form carries
 * a "type" field that chooses the subclass on decode. Quote carries no @SerialName, so the
 * library's default discriminator value, its fully qualified class name, applies.
 */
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
     * Each subclass supplies a fixed kind, letting callers branch on kind rather than on class.
     */
    public val elementKind: ContentElementTypeDto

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
         * Set in the class body rather than the constructor, so building a Quote never requires
         * passing it.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.QUOTE
    }
}
