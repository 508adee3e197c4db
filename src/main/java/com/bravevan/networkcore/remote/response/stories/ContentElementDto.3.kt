package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AddressDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CommentsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ContentRestrictionsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CreditsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON: the "type" field of each element picks the subclass by its serial name. Only
 * Header declares one ("header"), so Image is matched by its fully qualified class name unless a
 * serial name is added.
 */
@Serializable
@JsonClassDiscriminator(value = "type")
sealed interface ContentElementDto {
    /**
     * Set by each subclass's default rather than read from "type". The discriminator is consumed
     * by the serializer, so this stays at its default unless the payload carries an "elementKind"
     * field.
     */
    val elementKind: ContentElementTypeDto

    /**
     * Only content is required. Decoding a header without it fails, while every other field falls
     * back to null.
     */
    @Serializable
    @SerialName(value = "header")
    data class Header(
        @SerialName(value = "_id") val id: String? = null,
        val alignment: String? = null,
        val channels: List<String>? = null,
        val content: String,
        val level: Int? = null,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.HEADER
    ) : ContentElementDto

    /**
     * All fields default, so an element with only its discriminator decodes to an Image with every
     * field null. Unlike Header, id is read from "id", not "_id".
     */
    @Serializable
    data class Image(
        val id: String? = null,
        val additionalProperties: ImageAdditionalPropertiesDto? = null,
        val address: AddressDto? = null,
        val alignment: AlignmentDto? = null,
        val altText: String? = null,
        val attribution: String? = null,
        val caption2: String? = null,
        val categories: List<String>? = null,
        val comments: CommentsDto? = null,
        val contentRestrictions: ContentRestrictionsDto? = null,
        val copyright: String? = null,
        val altText2: String? = null,
        val credits: CreditsDto? = null,
        val attributes: Map<String, String>? = null,
        val displayDate: String? = null,
        val editorNote: String? = null,
        val firstPublishDate: String? = null,
        val headlines: Map<String, String>? = null,
        val width: Int? = null,
        val height2: String? = null,
        val language: String? = null,
        val fileName: String? = null,
        val decorative: Boolean? = null,
        val filePath: String? = null,
        val publishDate: String? = null,
        val shortUrl: String? = null,
        val caption: String? = null,
        val captionUrl: String? = null,
        val extras: Map<String, String>? = null,
        val localPath: String? = null,
        val previewUrl: String? = null,
        val reference: String? = null,
        val height: Int? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.IMAGE
    ) : ContentElementDto

    companion object
}
