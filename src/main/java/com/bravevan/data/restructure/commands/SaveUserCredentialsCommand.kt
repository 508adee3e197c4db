package com.bravevan.data.restructure.commands

import com.auth0.android.result.Credentials
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent

/**
 * Stores the tokens of a sign-in or refresh and answers the access token, with which the user's
 * profile is read next. Credentials without an access token are an error.
 */
class SaveUserCredentialsCommand(
    val prefs: Prefs
) {
    suspend fun execute(credentials: Credentials): AdvanceResult<String?> {
        val accessToken = credentials.accessToken
        if (accessToken.isBlank()) {
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0SaveUserCredentialsError))
        }
        prefs.auth0IdToken = credentials.idToken
        prefs.auth0AccessToken = accessToken
        // A refresh answer may carry no new refresh token: the stored one stays valid then.
        credentials.refreshToken?.let { prefs.auth0RefreshToken = it }
        prefs.auth0ExpireAt = credentials.expiresAt.time
        return AdvanceResult.Success(accessToken)
    }
}
