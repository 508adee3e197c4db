/*
 * Declares suspend loading of a page by number and size, with pages observed as a nullable Flow.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow

interface PagingSource {
    suspend fun loadPage(page: Int, pageSize: Int)

    fun observePages(): Flow<List<app.feed.NetworkPersister?>?>?
}
