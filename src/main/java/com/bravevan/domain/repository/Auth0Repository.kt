package com.bravevan.domain.repository

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.SharedFlow

/**
 * Auth0 sign-in: the callback handed to the web sign-in, and the outcome of each sign-in on event.
 */
interface Auth0Repository {
    val event: SharedFlow<AdvanceResult<Boolean>>
    val authenticationCallback: Callback<Credentials, AuthenticationException>
    /**
     * Suspends while the subscriber service is asked; true when the signed-in user has a
     * subscription.
     */
    suspend fun auth0CheckSubscription(): Boolean
    fun logout()
    fun isLoggedIn(): Boolean
}
