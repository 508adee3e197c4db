package com.bravevan.domain.usecases.stories

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.stories.TopStoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Loads the home feed; the result arrives on the repository's event flow.
 */
class FetchTopStoriesUseCase @Inject constructor(
    private val topStoriesRepository: TopStoriesRepository,
) {
    /** The repository's event flow, where each load's result arrives. */
    val event: SharedFlow<NetworkEvent> get() = topStoriesRepository.event

    /**
     * Returns nothing; collect event to see the stories or the failure this call produces.
     */
    operator fun invoke() = topStoriesRepository.fetchTopStories()
}
