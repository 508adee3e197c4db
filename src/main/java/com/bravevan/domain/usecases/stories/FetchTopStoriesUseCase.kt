package com.bravevan.domain.usecases.stories

import com.bravevan.domain.repository.stories.TopStoriesRepository
import javax.inject.Inject

/**
 * Loads the home feed; the result arrives on the repository's event flow.
 */
class FetchTopStoriesUseCase @Inject constructor(
    private val topStoriesRepository: TopStoriesRepository,
) {
    operator fun invoke() = topStoriesRepository.fetchTopStories()
}
