/*
 * Models the content elements of a story for kotlinx.serialization, with the JSON "type" field
 * choosing the subclass through each one's SerialName. Most subclasses have no properties, so they
 * record only which kind of element appeared. Gallery carries metadata and a nested list of
 * elements that decode through this same interface. From the Image members of that list it builds
 * a list of image items.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Content elements within a story
 */
@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {

    /**
     * The type value "paragraph" maps here, and each sibling maps its own SerialName the same way.
     */
    @Serializable
    @SerialName("paragraph")
    data class Paragraph(
    ) : ContentElementDto {

    }

    /**
     * Gallery.images reads url, caption, height, id and width from elements decoded as this class.
     */
    @Serializable
    @SerialName("image")
    data class Image(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("interstitial_link")
    data class InterstitialLink(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("htmlelement")
    data class HtmlElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("earning")
    data class EarningElement(
    ) : ContentElementDto {

    }

    /**
     * Matching of the type value is exact, so it must be "knowMore" with a capital M, unlike the
     * all-lowercase names beside it.
     */
    @Serializable
    @SerialName("knowMore")
    data class KnowMoreElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("explainerelement")
    data class ExplainerElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("quote")
    data class QuoteElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("timelineelement")
    data class TimeLineElement(
    ) : ContentElementDto {

    }

    /**
     * Every field has a default, so a gallery object with any subset of keys decodes and absent
     * keys stay null; nested elements decode by their own type field, and elementKind is GALLERY
     * unless the JSON sets it.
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
        val elementKind: ContentElementTypeDto = ContentElementTypeDto.GALLERY
    ) : ContentElementDto {

        // Image elements of the gallery that have both a url and a caption
        val images: List<NewsImageContentDto>? = contentElements?.mapNotNull { element ->
            (element as? Image)?.let { image ->
                val url = image.url ?: return@let null
                // Returning null from let makes mapNotNull drop the element, so three images with
                // one caption missing yield two items.
                val caption = image.caption ?: return@let null
                // A missing height or width becomes 0, and a null id becomes the text "null"
                // through toString.
                NewsImageContentDto(url, caption, image.height ?: 0, image.id.toString(), image.width ?: 0)
            }
        }
    }

    @Serializable
    @SerialName("link")
    data class LinkElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("table")
    data class TableElement(
    ) : ContentElementDto {

    }

    @Serializable
    @SerialName("list")
    data class ListElement(
    ) : ContentElementDto {

    }

    /**
     * The type value "result" maps here, and the decoded object holds none of the element's other
     * keys.
     */
    @Serializable
    @SerialName("result")
    data class ResultElement(
    ) : ContentElementDto {

    }
}
