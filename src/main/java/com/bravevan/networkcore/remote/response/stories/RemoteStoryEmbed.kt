/*
 * Describes one embed inside a story response for kotlinx.serialization decoding, with every field
 * nullable.
 */
package com.bravevan.networkcore.remote.response.stories

import com.bravevan.model.EmbedType
import com.bravevan.model.EmbedTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type field decodes through EmbedTypeSerializer, and snake_case or underscore-prefixed keys
 * map onto camelCase properties.
 */
@Serializable
data class RemoteStoryEmbed(
    val html: String?,
    @Serializable(with = EmbedTypeSerializer::class)
    val type: EmbedType?,
    val url: String?,
    @SerialName("_id")
    val id: String?,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerialName("thumbnail_height")
    val thumbnailHeight: Int?,
    @SerialName("thumbnail_width")
    val thumbnailWidth: Int?
)
