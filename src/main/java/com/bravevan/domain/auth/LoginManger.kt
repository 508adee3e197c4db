package com.bravevan.domain.auth

import com.bravevan.events.LocalEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sign-in and sign-out; screens that offer sign-in listen on event for Auth0LoginEvent (show the
 * sign-in screen).
 */
interface LoginManger {
    /**
     * Collectors receive only what is emitted while they are subscribed, beyond whatever replay
     * the flow keeps.
     */
    val event: SharedFlow<LocalEvent>
    fun isLoggedIn(): Boolean
    fun logout(publish: Boolean)
    fun showLoginScreen()
}
