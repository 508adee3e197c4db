/*
 * Models a stories response with four nullable parts; only curated has no default, and the rest
 * become null when absent.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoriesWrapper(
    val curated: RemoteCuratedWrapper?,
    val auto: RemoteAutoWrapper? = null,
    @SerialName("content_elements")
    val elements: List<RemoteStoryItem>? = null,
    val latest: List<RemoteStoryItem>? = null
)
