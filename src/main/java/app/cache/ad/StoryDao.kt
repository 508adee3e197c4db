/*
 * Declares access to stored ad items: Flows for all items, one by id or the count, plus suspend
 * inserts and deletes.
 */
package app.cache.ad

import kotlinx.coroutines.flow.Flow
import app.feed.AdItemEntity

interface StoryDao {

    suspend fun insertFeedItem(item: AdItemEntity)

    fun observeAllFeeds(): Flow<List<AdItemEntity>>

    fun observeById(id: String): Flow<AdItemEntity?>

    fun observeCount(): Flow<Int>

    suspend fun deleteOlderThan(cutoff: Long)

    suspend fun deleteById(id: String)

    fun clear()
}
