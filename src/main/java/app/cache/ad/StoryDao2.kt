package app.cache.ad

import Nk.N_2

interface StoryDao2 {
    fun observeAll(): N_2<List<StoryEntity2>>
    /**
     * The write suspends, while observeAll returns without suspending.
     */
    suspend fun saveItems(id: String, flag: Boolean)
}
