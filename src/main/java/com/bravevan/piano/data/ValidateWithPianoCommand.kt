package com.bravevan.piano.data

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import com.bravevan.model.Transaction

/**
 * Sends one store purchase to Piano for one term and says how it went as the event the payment
 * screens act on.
 */
class ValidateWithPianoCommand(
    private val pianoPurchaseRepository: PianoPurchaseRepository,
) {
    /**
     * Only Success(true) yields a success event. Success(false) and other errors yield
     * PianoMakeSubscriptionError, also on restore.
     */
    suspend fun execute(isRestore: Boolean, transaction: Transaction, termId: String): LocalEvent {
        // Without a signed-in Piano user there is nobody to attach the purchase to.
        if (transaction.pianoToken.isEmpty()) return LocalEvent.PianoNoUserFound
        return when (val result = pianoPurchaseRepository.verify(transaction, termId)) {
            is AdvanceResult.Success ->
                if (result.response) {
                    if (isRestore) LocalEvent.PianoRestoreSubscriptionSuccess
                    else LocalEvent.PianoMakeSubscriptionSuccess
                } else LocalEvent.PianoMakeSubscriptionError
            is AdvanceResult.Error ->
                if (result.fault?.event == LocalEvent.PianoRemoteTermConversionErrorError)
                    // Piano's own error body keeps its separate event, so screens can tell it
                    // apart from other failures.
                    LocalEvent.PianoRemoteTermConversionErrorError
                else LocalEvent.PianoMakeSubscriptionError
            else -> LocalEvent.PianoMakeSubscriptionError
        }
    }
}
