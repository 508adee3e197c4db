/*
 * Wraps the list of stories found under the JSON key stories.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoriesResponse(
    val stories: List<RemoteStory>
)
