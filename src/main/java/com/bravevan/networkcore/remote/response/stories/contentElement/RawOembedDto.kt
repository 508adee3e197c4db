package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a raw oEmbed content element: its id, url, raw html and type.
 */
@Serializable
data class RawOembedDto(
    @SerialName("_id") val id: String?,
    val url: String? = null,
    val html: String? = null,
    val type: String? = null,
)
