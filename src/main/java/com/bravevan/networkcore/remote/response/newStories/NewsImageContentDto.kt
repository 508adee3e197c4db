/*
 * Holds one news image's URL, caption, width, height and subtitle; decoding fails if any key is
 * missing.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class NewsImageContentDto(
    val imageURL: String,
    val caption: String,
    val width: Int,
    val height: Int,
    val subtitle: String,
)
