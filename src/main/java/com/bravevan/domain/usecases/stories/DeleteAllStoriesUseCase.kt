package com.bravevan.domain.usecases.stories

import com.bravevan.domain.repository.stories.StoriesRepository
import javax.inject.Inject

/**
 * Clears the cached stories (when the site changes).
 */
class DeleteAllStoriesUseCase @Inject constructor(
    private val storiesRepository: StoriesRepository,
) {
    /**
     * Clears every section's cached stories; the next load fetches them again.
     */
    operator fun invoke() = storiesRepository.deleteAllStories()
}
