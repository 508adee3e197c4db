/*
 * Decodes image content; no field has a default, so JSON missing any key fails to decode.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class NewsImageContentDto(
    val imageURL: String,
    val caption: String,
    val width: Int,
    val height: Int,
    val subtitle: String,
)
