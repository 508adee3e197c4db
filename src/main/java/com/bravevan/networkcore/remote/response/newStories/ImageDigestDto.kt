/*
 * Holds an optional list of image URL strings, which is null when absent.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class ImageDigestDto(
    val urls: List<String>? = null,
)
