/*
 * Asks the Piano repository once whether the user is subscribed, caches a successful answer in
 * prefs, and maps any non-success to a local check-subscriber error.
 */
package com.bravevan.data.restructure.commands

import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import com.bravevan.piano.data.Auth0PianoRepository
import kotlinx.coroutines.flow.first

class Auth0CheckSubscriberCommand(
    val auth0PianoRepository: Auth0PianoRepository,
    val prefs: Prefs
) {

    suspend fun execute(): AdvanceResult<Boolean> {
        // first() uses only the flow's first emission and suspends until it arrives.
        val result = auth0PianoRepository.checkSubscribe().first()
        if (result is AdvanceResult.Success) {
            prefs.subscriptionStatus = result.response
            return AdvanceResult.Success(result.response)
        } else {
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0CheckSubscriberError))
        }
    }

}
