package com.bravevan.domain.usecases.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoryDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * One article by id.
 */
class GetStoryByUseCase @Inject constructor(
    private val storyDetailsRepository: StoryDetailsRepository,
) {
    suspend operator fun invoke(storyId: String): Flow<AdvanceResult<StoryItem>> =
        storyDetailsRepository.getStoryBy(storyId)
}
