/*
 * Holds a story's extra properties, all nullable and without defaults; the JSON key _id is read
 * into id.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryAdditionalProperties(
    @SerialName(value = "_id")
    val id: String?,
    val fullSizeResizeUrl: String?,
    val keywords: List<String>?,
    val originalUrl: String?,
    val proxyUrl: String?,
    val resizeUrl: String?,
    val thumbnailResizeUrl: String?
)
