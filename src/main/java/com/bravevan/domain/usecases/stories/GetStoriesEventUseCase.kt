/*
 * Returns the stories repository's SharedFlow of network events without changes, so collectors
 * observe the repository's emissions directly.
 */
package com.bravevan.domain.usecases.stories

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.stories.StoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetStoriesEventUseCase @Inject constructor(
    private val storiesRepository: StoriesRepository
) {
    operator fun invoke(): SharedFlow<NetworkEvent> {
        return storiesRepository.event
    }
}
