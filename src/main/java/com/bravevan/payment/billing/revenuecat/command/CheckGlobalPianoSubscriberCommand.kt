package com.bravevan.payment.billing.revenuecat.command

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.auth.CheckSubscriptionUseCase
import com.bravevan.events.LocalEvent
import kotlinx.coroutines.CancellationException

/**
 * Asks the subscriber service (through the sign-in repository) whether the signed-in user is
 * already a Piano subscriber.
 */
class CheckGlobalPianoSubscriberCommand(
    private val checkSubscriptionUseCase: CheckSubscriptionUseCase,
) {
    suspend fun execute(): AdvanceResult<Boolean> =
        try {
            AdvanceResult.Success(checkSubscriptionUseCase())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure becomes Auth0CheckSubscriberError, with the exception kept as
            // cause.
            AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0CheckSubscriberError, cause = e))
        }
}
