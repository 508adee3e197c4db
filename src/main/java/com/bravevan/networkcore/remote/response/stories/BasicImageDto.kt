/*
 * Holds one image link, whose url is null when the JSON omits it.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class BasicImageDto(
    val url: String? = null
)
