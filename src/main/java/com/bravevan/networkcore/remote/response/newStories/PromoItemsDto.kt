/*
 * Wraps an optional basic image, which defaults to null so a missing key still decodes.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class PromoItemsDto(
    val basic: BasicImageDto? = null,
)
