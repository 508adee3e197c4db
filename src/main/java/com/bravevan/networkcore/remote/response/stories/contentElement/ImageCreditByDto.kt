package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

/**
 * Represents who an image is credited to.
 */
@Serializable
data class ImageCreditByDto(
    val name: String? = null,
    val type: String
) {
    /**
     * The empty companion object exists as a receiver for companion extension functions.
     */
    companion object
}
