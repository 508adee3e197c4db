package com.bravevan.data.restructure.commands

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent

/**
 * Renews the Auth0 tokens with the stored refresh token and stores the new ones. Without a
 * refresh token, or when Auth0 refuses it, the answer is an error (the caller signs the user out).
 */
class RefreshTokenToken(
    val authenticationAPIClient: AuthenticationAPIClient,
    val prefs: Prefs,
    val saveUserCredentialsCommand: SaveUserCredentialsCommand
) {
    suspend fun execute(): AdvanceResult<String?> {
        val refreshToken = prefs.auth0RefreshToken
            ?: return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0RefreshTokenError))
        return try {
            val credentials = authenticationAPIClient.renewAuth(refreshToken).await()
            saveUserCredentialsCommand.execute(credentials)
        } catch (e: Auth0Exception) {
            AdvanceResult.Error(AdvanceError(throwable = e, event = LocalEvent.Auth0RefreshTokenError))
        }
    }
}
