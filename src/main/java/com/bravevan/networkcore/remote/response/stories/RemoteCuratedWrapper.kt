/*
 * Holds a curated story feed in four sections, decoded from snake_case JSON keys.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only topStories rejects a JSON null value.
 */
@Serializable
data class RemoteCuratedWrapper(
    @SerialName("top_stories") val topStories: List<RemoteStoryItem>,
    val news: List<RemoteStoryItem>?,
    val sports: List<RemoteStoryItem>?,
    @SerialName("life_and_culture") val lifeAndCulture: List<RemoteStoryItem>?,
)
