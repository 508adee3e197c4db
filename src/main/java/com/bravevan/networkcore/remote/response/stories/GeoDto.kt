/*
 * Serializable wrapper for an optional custom label; a missing key decodes as null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class GeoDto(
    val customLabel: CustomLabelDto? = null
)
