/*
 * Holds a story's credits as an optional list of ByDto entries, null when absent.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class StoryCreditsDto(
    val by: List<ByDto>? = null
)
