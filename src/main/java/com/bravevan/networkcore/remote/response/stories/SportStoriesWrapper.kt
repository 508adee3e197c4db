package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

/**
 * Top stories of a sport affiliate, served from its own URL as one plain list.
 */
@Serializable
data class SportStoriesWrapper(
    val stories: List<RemoteStoryItem> = emptyList()
)
