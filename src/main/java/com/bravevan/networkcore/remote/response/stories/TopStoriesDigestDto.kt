package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

/**
 * A digest of top stories: keyed maps of automatic and curated entries plus flat lists of
 * latest stories and stories.
 */
@Serializable
data class TopStoriesDigestDto(
    val auto: Map<String, List<StoryDigestDto>>? = null,
    val curated: Map<String, List<ModuleDto>>? = null,
    val latest: List<StoryDigestDto>? = null,
    val stories: List<StoryDigestDto>? = null
)
