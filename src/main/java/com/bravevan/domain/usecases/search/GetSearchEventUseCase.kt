/*
 * Passes through the search repository's shared network-event flow unchanged, keeping callers
 * decoupled from the repository itself.
 */
package com.bravevan.domain.usecases.search

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetSearchEventUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {

    operator fun invoke(): SharedFlow<NetworkEvent> {
        return searchRepository.event
    }
}
