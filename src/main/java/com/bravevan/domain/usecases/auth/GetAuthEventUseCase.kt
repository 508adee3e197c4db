/*
 * Hands the Auth0 repository's sign-in event flow to callers unchanged.
 */
package com.bravevan.domain.usecases.auth

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.Auth0Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes the outcome of each sign-in.
 */
class GetAuthEventUseCase @Inject constructor(
    private val auth0Repository: Auth0Repository,
) {
    /**
     * Returns the repository's own shared flow rather than a copy, so every collector observes the
     * same stream.
     */
    operator fun invoke(): SharedFlow<AdvanceResult<Boolean>> = auth0Repository.event
}
