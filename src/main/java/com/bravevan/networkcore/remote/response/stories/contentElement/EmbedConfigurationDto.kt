/*
 * Serializable embed settings in which all six fields are optional strings that default to null
 * when their key is absent.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class EmbedConfigurationDto(
    val mediaType: String? = null,
    val imageSrc: String? = null,
    val videoSrc: String? = null,
    val imageCaption: String? = null,
    val imageCredit: String? = null,
    val labelText: String? = null
) {
    companion object
}
