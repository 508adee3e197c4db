/*
 * Trades the stored refresh token for new Auth0 credentials, saves them through
 * SaveUserCredentialsCommand and returns the new id token. A missing token or a failed renewal
 * yields Auth0RefreshTokenError.
 */
package com.bravevan.data.restructure.commands

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent
import timber.log.Timber

/**
 * Renews the Auth0 tokens with the stored refresh token and stores the new ones; the answer
 * carries the new id token.
 */
class RefreshTokenToken(
    private val authenticationAPIClient: AuthenticationAPIClient,
    private val prefs: Prefs,
    private val saveUserCredentialsCommand: SaveUserCredentialsCommand,
) {
    suspend fun execute(): AdvanceResult<String?> {
        val refreshToken = prefs.auth0RefreshToken
        // A null or blank token stops here, before any network call.
        if (refreshToken.isNullOrBlank()) {
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0RefreshTokenError))
        }
        val credentials = try {
            authenticationAPIClient.renewAuth(refreshToken).await()
        } catch (e: AuthenticationException) {
            Timber.e("*** Auth0 onFailure ${e.getDescription()}")
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0RefreshTokenError, cause = e))
        }
        // A failed save is returned as it is. The caller then sees the save error, such as
        // Auth0SaveUserCredentialsError for null credentials, and gets no token.
        return when (val saved = saveUserCredentialsCommand.execute(credentials)) {
            is AdvanceResult.Success -> AdvanceResult.Success(credentials.idToken)
            else -> saved
        }
    }
}
