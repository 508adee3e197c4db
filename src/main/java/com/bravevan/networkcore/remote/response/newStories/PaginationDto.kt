/*
 * Decoded paging state: current page, total, and whether more pages remain.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(
    val currentPage: Int,
    val total: Int,
    val hasMore: Boolean,
)
