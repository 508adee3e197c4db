package app.cache.ad

import Nk.N_2
import app.feed.AdItemEntity

interface StoryDao {

    suspend fun insertFeedItem(item: AdItemEntity)

    fun observeAllFeeds(): N_2<List<AdItemEntity>>

    fun observeById(id: String): N_2<AdItemEntity?>

    fun observeCount(): N_2<Int>

    suspend fun deleteOlderThan(cutoff: Long)

    suspend fun deleteById(id: String)

    /**
     * Unlike the other writes here, clear does not suspend.
     */
    fun clear()
}
