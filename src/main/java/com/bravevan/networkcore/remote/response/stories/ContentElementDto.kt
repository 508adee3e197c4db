package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AValidListElementDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AddressDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.BlockPropertiesDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CitationDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CommentsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ContentRestrictionsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CreditsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.EmbedDto
import com.bravevan.networkcore.remote.response.stories.contentElement.LinkDescriptionDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ListTypeDto
import com.bravevan.networkcore.remote.response.stories.contentElement.RawOembedDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {

    /**
     * Each subclass defaults this to its own kind, so decoded elements carry the right kind even
     * when the JSON omits it.
     */
    val elementKind: ContentElementTypeDto

    companion object {}

    @Serializable
    @SerialName("custom_embed")
    data class CustomEmbedDto(
        @SerialName("_id")
        val id: String? = null,
        val alignment: AlignmentDto? = null,
        val channels: List<String>? = null,
        val embed: EmbedDto,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.CUSTOM_EMBED
    ) : ContentElementDto {
    }

    @Serializable
    data class Gallery(
        val id: String? = null,
        val canonicalUrl: String? = null,
        val canonicalWebsite: String? = null,
        val channels: List<String>? = null,
        val contentElements: List<ContentElementDto>? = null,
        val caption: String? = null,
        val createdDate: String? = null,
        val credit: String? = null,
        val copyright: String? = null,
        val headlines: Map<String, String>? = null,
        val label: String? = null,
        val lastUpdatedDate: String? = null,
        val footer: String? = null,
        val header: String? = null,
        val subtype: String? = null,
        val source: String? = null,
        val license: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.GALLERY
    ) : ContentElementDto {

        // Serialized, but left out of equals/hashCode; when absent it is built from the
        // image elements that carry both a local path and a reference.
        val images: List<NewsImageContentDto>? = contentElements?.mapNotNull { element ->
            if (element is Image) {
                // Copied to locals so the null checks smart-cast before the values are used.
                val localPath = element.localPath
                val reference = element.reference
                if (localPath != null && reference != null) {
                    // Missing height or width become 0, and caption2 is passed through toString(),
                    // so a null caption becomes the text "null".
                    NewsImageContentDto(
                        imageURL = localPath,
                        caption = reference,
                        height = element.height ?: 0,
                        subtitle = element.caption2.toString(),
                        width = element.width ?: 0
                    )
                } else {
                    // Images lacking either a local path or a reference are dropped.
                    null
                }
            } else {
                null
            }
        }

        companion object {}
    }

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

    /**
     * Nested extra image data; an absent resizeUrl decodes to null.
     */
    @Serializable
    data class ImageAdditionalPropertiesDto(
        val resizeUrl: String? = null
    )

    @Serializable
    @SerialName("list")
    data class ListElementDto(
        @SerialName("_id")
        val id: String? = null,
        val alignment: AlignmentDto? = null,
        val channels: List<String>? = null,
        val items: List<AValidListElementDto>? = null,
        val listType: ListTypeDto? = null,
        val subtype: String? = null,

        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.LIST
    )
        : ContentElementDto
    {
        companion object
    }

    // content and url have no default, so an interstitial link missing either fails to decode.
    @Serializable
    @SerialName("interstitial_link")
    data class InterstitialLinkDto(
        @SerialName("_id")
        val id: String? = null,
        val alignment: AlignmentDto? = null,
        val channels: List<String>? = null,
        val content: String,
        @SerialName("interstitial_link_description")
        val description: LinkDescriptionDto? = null,
        val image: Image? = null,
        val subtype: String? = null,
        val url: String,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.INTERSTITIAL_LINK,
    )
        : ContentElementDto
    {
        companion object
    }

    // Unlike list and interstitial elements, an absent alignment here becomes NONE rather than
    // null; deeplink is required.
    @Serializable
    @SerialName("instagramEmbedElement")
    data class EmbedInstagramDto(
        @SerialName("_id")
        val id: String? = null,
        val alignment: AlignmentDto? = AlignmentDto.NONE,
        val channels: List<String>? = null,
        val deeplink: String,
        val metaImage: Image? = null,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.INSTAGRAM_EMBED,
    )
        : ContentElementDto
    {
        companion object {}
    }

    // Like the Instagram embed, alignment defaults to NONE and deeplink is required.
    @Serializable
    @SerialName("tiktokEmbedElement")
    data class EmbedTiktokDto(
        @SerialName("_id")
        val id: String? = null,
        val alignment: AlignmentDto? = AlignmentDto.NONE,
        val channels: List<String>? = null,
        val deeplink: String,
        val metaImage: Image? = null,
        val subtype: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.TIKTOK_EMBED,
    ) : ContentElementDto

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

    /** Element of an unrecognized type. */
    @Serializable
    public data class Unknown(
        @SerialName("type") override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    ) : ContentElementDto
}
