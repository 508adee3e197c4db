package app.data.source

import Nk.p_2

interface PagingSource {
    suspend fun loadPage(page: Int, pageSize: Int)

    /**
     * The return, the list and each element are all nullable.
     */
    fun observePages(): p_2<List<app.feed.NetworkPersister?>?>?
}
