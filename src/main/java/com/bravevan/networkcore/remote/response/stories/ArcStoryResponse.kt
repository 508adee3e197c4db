/*
 * Models one deserialized page of stories along with its pagination details.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class ArcStoryResponse(
    val pagination: Pagination,
    val data: List<StoryDto>
) {
    /**
     * Counts are null when the JSON omits them.
     */
    @Serializable
    data class Pagination(
        val currentPage: Int? = null,
        val totalPages: Int? = null,
        val totalResults: Int? = null
    )
}
