package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

/**
 * Represents embedded media content in a story.
 */
@Serializable
data class EmbedDto(
    val config: EmbedConfigurationDto? = null,
    val id: String,
    val url: String
) {
    /**
     * The empty companion object gives a target for extension functions, such as factories
     * declared elsewhere.
     */
    companion object
}
