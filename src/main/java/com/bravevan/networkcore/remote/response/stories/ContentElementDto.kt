/*
 * Describes the JSON shape of a story's content elements as one sealed hierarchy decoded with
 * kotlinx.serialization. The "type" key of each JSON object picks the subtype whose serial name
 * matches it. Nested lists, such as the content_elements of a gallery or quote, are decoded
 * through this same hierarchy, so elements can nest to any depth. Each subtype exposes an
 * elementKind that defaults to its own kind, and callers can branch on that instead of on the
 * class. The field-less classes at the end report UNKNOWN. Fields without a default are required,
 * so an object that lacks one fails to decode.
 */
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

/**
 * Fixes the discriminator key to "type" for this hierarchy, even when the Json instance is set up
 * with a different classDiscriminator.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {

    /**
     * In the data classes this is a constructor property that defaults to the class's own kind, so
     * a JSON key "elementKind" can override it; in Html, Mathml and the field-less classes it is
     * set in the class body instead.
     */
    val elementKind: ContentElementTypeDto

    companion object {}

    /**
     * Selected by "custom_embed". Only embed is required and a missing embed fails decoding, while
     * every other field falls back to null.
     */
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

    /**
     * Selected by "gallery", and every field is optional. content_elements is decoded
     * polymorphically like any element list, so a gallery may hold text or any other subtype; only
     * Image children feed images below.
     */
    @Serializable
    @SerialName("gallery")
    data class Gallery(
        @SerialName("_id")
        val id: String? = null,
        @SerialName("canonical_url")
        val canonicalUrl: String? = null,
        @SerialName("canonical_website")
        val canonicalWebsite: String? = null,
        val channels: List<String>? = null,
        @SerialName("content_elements")
        val contentElements: List<ContentElementDto>? = null,
        val copyright: String? = null,
        @SerialName("created_date")
        val createdDate: String? = null,
        @SerialName("display_date")
        val displayDate: String? = null,
        @SerialName("first_published_date")
        val firstPublishDate: String? = null,
        val headlines: Map<String, String?>? = null,
        val language: String? = null,
        @SerialName("last_updated_date")
        val lastUpdatedDate: String? = null,
        @SerialName("published_date")
        val publishDate: String? = null,
        val slug: String? = null,
        val subtype: String? = null,
        val website: String? = null,
        @SerialName("website_url")
        val websiteURL: String? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.GALLERY
    ) : ContentElementDto {

        // Image elements of the gallery that have both a url and a caption
        val images: List<NewsImageContentDto>? = contentElements?.mapNotNull { element ->
            (element as? Image)?.let { image ->
                val url = image.url ?: return@let null
                // A child that is not an Image, or that lacks url or caption, becomes null and is
                // dropped by mapNotNull. images is null only when contentElements is null, and it
                // is an empty list when no child qualifies. For example, [Image with url and
                // caption, Image with url but no caption, Text] yields one entry.
                val caption = image.caption ?: return@let null
                // A missing height or width becomes 0, and subtitle is the image id as text, so a
                // null id gives the string "null". The list is built in the constructor, so copy()
                // with new contentElements rebuilds it.
                NewsImageContentDto(
                    imageURL = url,
                    caption = caption,
                    height = image.height ?: 0,
                    subtitle = image.id.toString(),
                    width = image.width ?: 0
                )
            }
        }

        companion object {}
    }

    /**
     * Selected by "header", and content is required. Here alignment is a plain String rather than
     * the AlignmentDto used by most elements, so any alignment text decodes.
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

    // Image element: every field is optional and the element kind defaults to IMAGE.
    @Serializable
    @SerialName("image")
    data class Image(
        @SerialName("_id") val id: String? = null,
        @SerialName("additional_properties") val additionalProperties: ImageAdditionalPropertiesDto? = null,
        @SerialName("address") val address: AddressDto? = null,
        @SerialName("alignment") val alignment: AlignmentDto? = null,
        @SerialName("altText") val altText: String? = null,
        @SerialName("canonical_url") val canonicalUrl: String? = null,
        @SerialName("caption") val caption: String? = null,
        @SerialName("channels") val channels: List<String>? = null,
        @SerialName("comments") val comments: CommentsDto? = null,
        @SerialName("content_restrictions") val contentRestrictions: ContentRestrictionsDto? = null,
        @SerialName("copyright") val copyright: String? = null,
        @SerialName("created_date") val createdDate: String? = null,
        @SerialName("credits") val credits: CreditsDto? = null,
        @SerialName("image_description") val imageDescription: Map<String, String>? = null,
        @SerialName("display_date") val displayDate: String? = null,
        @SerialName("editor_note") val editorNote: String? = null,
        @SerialName("first_published_date") val firstPublishDate: String? = null,
        @SerialName("headlines") val headlines: Map<String, String>? = null,
        @SerialName("height") val height: Int? = null,
        @SerialName("image_type") val imageType: String? = null,
        @SerialName("language") val language: String? = null,
        @SerialName("last_updated_date") val lastUpdatedDate: String? = null,
        @SerialName("licensable") val licensable: Boolean? = null,
        @SerialName("location") val location: String? = null,
        @SerialName("publish_date") val publishDate: String? = null,
        @SerialName("short_url") val shortURL: String? = null,
        @SerialName("slug") val slug: String? = null,
        @SerialName("status") val status: String? = null,
        @SerialName("subheadlines") val subheadlines: Map<String, String>? = null,
        @SerialName("subtitle") val subtitle: String? = null,
        @SerialName("subtype") val subtype: String? = null,
        @SerialName("url") val url: String? = null,
        @SerialName("width") val width: Int? = null,
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.IMAGE
    ) : ContentElementDto

    /**
     * This class is not a ContentElementDto and has no serial name, so it is only decoded in place
     * as Image.additionalProperties. Its key is the camel-case "resizeUrl", unlike the snake-case
     * keys around it.
     */
    @Serializable
    data class ImageAdditionalPropertiesDto(
        val resizeUrl: String? = null
    )

    /**
     * Selected by "list". listType has no SerialName, so it is read from the key "listType". Items
     * are AValidListElementDto, which lives in another package and so cannot be a subtype of this
     * sealed interface; list items therefore skip this "type" dispatch.
     */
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

    /**
     * Selected by "interstitial_link", and content and url are required. The description is read
     * from interstitial_link_description. image is typed as the concrete Image class, so it is
     * decoded with Image's own serializer.
     */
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

    /**
     * Selected by "instagramEmbedElement", and deeplink is required. A missing alignment becomes
     * AlignmentDto.NONE instead of null, but an explicit JSON null still gives null.
     */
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

    /**
     * Same fields and defaults as the Instagram embed, but chosen by "tiktokEmbedElement" and
     * defaulting to TIKTOK_EMBED. The two are separate classes, so a check for one never matches
     * the other.
     */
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
         * Html has no SerialName, so its "type" value is the fully qualified class name rather
         * than a short key. elementKind sits in the body and is not a constructor parameter, so
         * copy() cannot change it.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.HTML
    }

    /** MathML expression. */
    @Serializable
    public data class Mathml(
        val content: String,
    ) : ContentElementDto {
        /**
         * As with Html, the discriminator value is the fully qualified class name, and content is
         * required.
         */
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

    /**
     * Each subtype is picked by the "type" field of the JSON object matching its SerialName. An
     * object whose "type" matches no SerialName here fails to decode unless the Json instance is
     * set up to handle it. The types from here on have no kind of their own, so they are UNKNOWN.
     */
    @Serializable
    @SerialName("paragraph")
    class Paragraph : ContentElementDto {
        /**
         * Paragraph and the classes below take no fields from JSON, so any extra keys in their
         * objects are discarded, which needs a Json with ignoreUnknownKeys. They are plain classes
         * rather than data classes, so two decoded instances are equal only if they are the same
         * object.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("htmlelement")
    class HtmlElement : ContentElementDto {
        /**
         * Chosen by "htmlelement" in all lower case. The match is case-sensitive, so "htmlElement"
         * would not select this class.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("earning")
    class EarningElement : ContentElementDto {
        /**
         * Chosen by "earning". Like its neighbours it reports UNKNOWN, so callers can only tell it
         * apart by checking the class.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("knowMore")
    class KnowMoreElement : ContentElementDto {
        /**
         * Chosen by the camel-case "knowMore", while the explainer and timeline classes below use
         * all-lower-case names, so each key must match exactly.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("explainerelement")
    class ExplainerElement : ContentElementDto {
        /**
         * Chosen by "explainerelement". It carries no fields, so nothing from the explainer's JSON
         * object is kept.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("timelineelement")
    class TimeLineElement : ContentElementDto {
        /**
         * Chosen by "timelineelement". Its elementKind is UNKNOWN, the same value the Unknown
         * class defaults to.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("link")
    class LinkElement : ContentElementDto {
        /**
         * Chosen by "link". That key is distinct from "interstitial_link", which selects
         * InterstitialLinkDto with its url and content.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }

    @Serializable
    @SerialName("result")
    class ResultElement : ContentElementDto {
        /**
         * Chosen by "result". A when over ContentElementDto must cover this subtype, like every
         * other one, or use else to be exhaustive.
         */
        override val elementKind: ContentElementTypeDto = ContentElementTypeDto.UNKNOWN
    }
}
