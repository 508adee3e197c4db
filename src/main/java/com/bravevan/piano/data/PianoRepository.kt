package com.bravevan.piano.data

import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import com.bravevan.model.Transaction

/**
 * The Piano side of a subscription: the stored Piano status, and the check that runs after a
 * store purchase or restore.
 */
class PianoRepository(
    private val prefs: Prefs,
    private val validateWithPianoCommand: ValidateWithPianoCommand,
) {
    /** The status the last Piano check stored for the signed-in user. */
    fun isPianoSubscribed(): Boolean = prefs.subscriptionStatus

    /**
     * globalSubscriber is the answer of the global subscriber check: a user Piano already counts
     * as subscribed needs no new conversion; otherwise the purchase is sent to Piano for termId.
     */
    suspend fun checkSubscription(
        isRestore: Boolean,
        transaction: Transaction,
        globalSubscriber: AdvanceResult<Boolean>,
        termId: String,
    ): LocalEvent = when (globalSubscriber) {
        is AdvanceResult.Success ->
            if (globalSubscriber.response) {
                // Piano already grants access, so no conversion is sent. A result that is not
                // Success gives PianoMakeSubscriptionError, even on restore.
                if (isRestore) LocalEvent.PianoRestoreSubscriptionSuccess
                else LocalEvent.PianoMakeSubscriptionSuccess
            } else validateWithPianoCommand.execute(isRestore, transaction, termId)
        else -> LocalEvent.PianoMakeSubscriptionError
    }
}
