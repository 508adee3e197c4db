package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

/**
 * Represents an affiliation entity for image credits.
 */
@Serializable
data class ImageCreditAffiliationDto(
    val name: String? = null,
    val type: String
) {
    /**
     * The empty companion object lets extension functions be declared on this type's companion.
     */
    companion object
}
