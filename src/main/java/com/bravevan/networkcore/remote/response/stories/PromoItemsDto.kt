/*
 * Wraps an optional basic image; a missing key decodes as null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class PromoItemsDto(
    val basic: BasicImageDto? = null
) {
    companion object
}
