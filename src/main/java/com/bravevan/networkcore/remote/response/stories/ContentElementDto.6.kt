package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AValidListElementDto
import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.LinkDescriptionDto
import com.bravevan.networkcore.remote.response.stories.contentElement.ListTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ContentElementDto
{
    // Each subclass defaults this, so it need not appear in the JSON; it mirrors the discriminator
    // as an enum for callers.
    val elementKind: ContentElementTypeDto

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
}
