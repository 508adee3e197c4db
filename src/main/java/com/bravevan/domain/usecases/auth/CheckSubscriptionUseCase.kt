package com.bravevan.domain.usecases.auth

import com.bravevan.domain.repository.Auth0Repository
import javax.inject.Inject

/**
 * Asks the subscriber service whether the signed-in user has a subscription.
 */
class CheckSubscriptionUseCase @Inject constructor(
    private val auth0Repository: Auth0Repository,
) {
    /**
     * Suspends while the subscriber service answers; false when the user has no subscription.
     */
    suspend operator fun invoke(): Boolean = auth0Repository.auth0CheckSubscription()
}
