/*
 * Exposes the top-stories repository's shared network-event flow unchanged, separate from the
 * stories event flow, which comes from a different repository.
 */
package com.bravevan.domain.usecases.stories

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.stories.TopStoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetTopStoriesEventUseCase @Inject constructor(
    private val topStoriesRepository: TopStoriesRepository
) {
    operator fun invoke(): SharedFlow<NetworkEvent> {
        return topStoriesRepository.event
    }
}
