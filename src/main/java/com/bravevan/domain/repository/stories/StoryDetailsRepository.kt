package com.bravevan.domain.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * One article: from the local store, then from the stories server.
 */
interface StoryDetailsRepository {
    suspend fun getStoryBy(storyId: String): Flow<AdvanceResult<StoryItem>>
    suspend fun checkStoryAudio(affiliateName: String, websiteUrl: String, id: String): Flow<AdvanceResult<String>>
    /**
     * Returns the story with its ad slots added; GetStoryByUseCase applies it to every story
     * loaded.
     */
    fun adAds(story: StoryItem): StoryItem
}
