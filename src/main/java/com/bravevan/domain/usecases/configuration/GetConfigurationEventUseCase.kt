/*
 * Hands callers the configuration repository's SharedFlow of network events unchanged, so each
 * collector sees exactly what the repository emits.
 */
package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.network.events.NetworkEvent
import com.bravevan.domain.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetConfigurationEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    operator fun invoke(): SharedFlow<NetworkEvent> {
        return configurationRepository.event
    }
}
