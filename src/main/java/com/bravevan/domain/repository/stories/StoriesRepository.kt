/*
 * Declares how one section's stories are loaded by category id as a flow of results, how
 * repository broadcasts are shared, and how the stored stories are cleared.
 */
package com.bravevan.domain.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The stories of one section (category).
 */
interface StoriesRepository {
    val event: SharedFlow<NetworkEvent>
    suspend fun getStoriesBy(categoryId: String): Flow<AdvanceResult<List<StoryItem>>>
    fun deleteAllStories()
}
