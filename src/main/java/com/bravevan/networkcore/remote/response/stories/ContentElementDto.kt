package com.bravevan.networkcore.remote.response.stories

import com.bravevan.networkcore.remote.response.stories.contentElement.AlignmentDto
import com.bravevan.networkcore.remote.response.stories.contentElement.EmbedDto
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
                        localPath,
                        reference,
                        element.height ?: 0,
                        element.caption2.toString(),
                        element.width ?: 0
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

}
