package com.bravevan.domain.usecases.configuration

import com.bravevan.domain.firebase.RemoteConfigService
import javax.inject.Inject

/**
 * The Piano term ids to try when a product has no term of its own.
 */
class GetTermIdsUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) {
    /**
     * " a, ,b " gives [a, b]: spaces around commas and empty entries are dropped.
     */
    operator fun invoke(): List<String> =
        remoteConfigService.pianoTermIds().split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
