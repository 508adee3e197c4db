package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AddressDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CommentsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ContentRestrictionsDto
import com.bravevan.networkcore.remote.response.stories.contentElement.CreditsDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("type")
sealed interface ContentElementDto {

    /**
     * This value is not read from "type", since that key is used as the discriminator. Each
     * subclass sets it through a default, so it always agrees with the subclass that was chosen.
     * It must not be given the serial name "type", because that name would clash with the
     * discriminator.
     */
    val elementKind: ContentElementTypeDto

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

}
