/*
 * Gives callers the read-later repository's SharedFlow of network events directly, with no
 * filtering, mapping or buffering added here.
 */
package com.bravevan.domain.usecases.readLater

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.ReadLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetReadLaterEventUseCase @Inject constructor(
    private val readLaterRepository: ReadLaterRepository
) {
    operator fun invoke(): SharedFlow<NetworkEvent>{
        return readLaterRepository.event
    }
}
