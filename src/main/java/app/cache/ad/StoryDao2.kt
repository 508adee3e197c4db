/*
 * Declares observing all StoryEntity2 rows as a Flow and saving by id and flag.
 */
package app.cache.ad

import kotlinx.coroutines.flow.Flow

interface StoryDao2 {
    fun observeAll(): Flow<List<StoryEntity2>>
    suspend fun saveItems(id: String, flag: Boolean)
}
