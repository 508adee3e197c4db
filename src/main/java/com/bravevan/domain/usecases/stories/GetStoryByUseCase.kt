package com.bravevan.domain.usecases.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoryDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One article by id; each story loaded (cached or remote) comes with its ad slots and closing
 * Taboola slot (StoryDetailsRepository.adAds).
 */
class GetStoryByUseCase @Inject constructor(
    private val storyDetailsRepository: StoryDetailsRepository,
) {
    suspend operator fun invoke(storyId: String): Flow<AdvanceResult<StoryItem>> =
        storyDetailsRepository.getStoryBy(storyId).map {
            // Only Success is changed; Error and ShowLoading pass through as they are. Each
            // Success, cached or remote, gets its ads.
            if (it is AdvanceResult.Success) AdvanceResult.Success(storyDetailsRepository.adAds(it.response)) else it
        }
}
