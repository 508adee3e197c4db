/*
 * Models one decoded page of stories together with its pagination data.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing JSON key falls back to its null default instead of failing decoding.
 */
@Serializable
data class StoriesResponse(
    val pagination: PaginationDto? = null,
    @SerialName("contentElements")
    val stories: List<StoryDto>? = null
)
