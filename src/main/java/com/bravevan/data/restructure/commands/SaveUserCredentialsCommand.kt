package com.bravevan.data.restructure.commands

import com.auth0.android.result.Credentials
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent

/**
 * Stores the tokens of a sign-in or token refresh; the answer carries the access token the user
 * info call needs.
 */
class SaveUserCredentialsCommand(
    private val prefs: Prefs,
) {
    fun execute(credentials: Credentials?): AdvanceResult<String?> {
        // A null answer stores nothing, so every earlier token stays in place.
        if (credentials == null) {
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0SaveUserCredentialsError))
        }
        prefs.auth0AccessToken = credentials.accessToken
        prefs.auth0IdToken = credentials.idToken
        // A refresh answer may come without a new refresh token; the stored one then stays.
        if (!credentials.refreshToken.isNullOrBlank()) {
            prefs.auth0RefreshToken = credentials.refreshToken
        }
        // Expiry is stored as epoch milliseconds.
        prefs.auth0ExpireAt = credentials.expiresAt.time
        return AdvanceResult.Success(credentials.accessToken)
    }
}
