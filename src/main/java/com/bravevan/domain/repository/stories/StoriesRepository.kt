package com.bravevan.domain.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * The stories of one section (category).
 */
interface StoriesRepository {
    suspend fun getStoriesBy(categoryId: String): Flow<AdvanceResult<List<StoryItem>>>
    fun deleteAllStories()
}
