/*
 * Returns the feeds repository's shared network-event flow as is, so callers collect feed events
 * through the use case.
 */
package com.bravevan.domain.usecases.feeds

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.FeedsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetFeedsEventUseCase @Inject constructor(
    private val feedsRepository: FeedsRepository
) {
    operator fun invoke(): SharedFlow<NetworkEvent> {
        return feedsRepository.event
    }
}
