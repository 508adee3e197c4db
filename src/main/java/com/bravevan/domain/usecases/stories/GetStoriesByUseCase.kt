/*
 * Forwards a section id to StoriesRepository.getStoriesBy and returns its flow of AdvanceResult
 * story lists without changing them.
 */
package com.bravevan.domain.usecases.stories

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The stories of one section.
 */
class GetStoriesByUseCase @Inject constructor(
    private val storiesRepository: StoriesRepository,
) {
    /**
     * Suspending, so a coroutine is needed just to obtain the flow; categoryId reaches the
     * repository without any check.
     */
    suspend operator fun invoke(categoryId: String): Flow<AdvanceResult<List<StoryItem>>> =
        storiesRepository.getStoriesBy(categoryId)
}
