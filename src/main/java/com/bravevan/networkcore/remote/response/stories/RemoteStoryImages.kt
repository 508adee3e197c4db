/*
 * Decodes a story image's caption, URLs and focal point.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key may be absent from the payload.
 */
@Serializable
data class RemoteStoryImages(
    val caption: String? = null,
    val urls: List<String>? = null,
    @SerialName("v2_url")
    val v2Url: String? = null,
    @SerialName("fp")
    val fp: RemoteFocalPoint? = null
)
