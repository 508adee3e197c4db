/*
 * Serializable list of URL strings; an absent key leaves urls null, not empty.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class ImageDigestDto(
    val urls: List<String>? = null
)
