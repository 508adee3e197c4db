package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AddressDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CommentsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ContentRestrictionsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CreditsDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {
    /**
     * Lets callers branch on the element kind without type checks; each subtype fixes its own
     * default value.
     */
    val elementKind: ContentElementTypeDto

    /**
     * Every field is nullable with a null default, so any key the payload omits decodes to null
     * rather than failing.
     */
    @Serializable
    class Image(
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
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.IMAGE,
    ) : ContentElementDto

    /**
     * Nested extra image data; an absent resizeUrl decodes to null.
     */
    @Serializable
    data class ImageAdditionalPropertiesDto(
        val resizeUrl: String? = null
    )
}
