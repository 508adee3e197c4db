/*
 * Decodes a read-it-later reply: an optional action string plus a list of story digests.
 */
package com.bravevan.networkcore.remote.response.readitlater

import com.bravevan.networkcore.remote.response.stories.StoryDigestDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Action may be JSON null but its key must still appear; stories must be a non-null list.
 */
@Serializable
data class RemoteReadItLaterResponse(
    @SerialName("action")
    val action: String?,
    @SerialName("stories")
    val stories: List<StoryDigestDto>,
)
