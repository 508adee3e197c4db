/*
 * Paging data for kotlinx.serialization; no field has a default, so each key is required.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(
    val currentPage: Int,
    val total: Int,
    val hasMore: Boolean
) {
    companion object
}
