/*
 * Serializable credit data: two optional lists, each null when its key is missing.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class CreditsDto(
    val affiliation: List<ImageCreditAffiliationDto>? = null,
    val by: List<ImageCreditByDto>? = null
) {
    companion object
}
