/*
 * Fetches the Auth0 profile for an access token and copies the email and ids into prefs. A failed
 * fetch or a pending-deletion claim returns an Error before anything is written; otherwise the
 * result is Success(true).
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
 * Reads the signed-in user's profile and stores email, profile id and internal id; an account
 * marked for deletion ends the sign-in with Auth0AccountDeleted.
 */
class GetUserInfoCommand(
    private val authenticationAPIClient: AuthenticationAPIClient,
    private val prefs: Prefs,
) {
    suspend fun execute(accessToken: String): AdvanceResult<Boolean> {
        val profile = try {
            authenticationAPIClient.userInfo(accessToken).await()
        } catch (e: AuthenticationException) {
            Timber.e("*** Auth0 userInfo Error $e")
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0GetUserInfoError, cause = e))
        }
        val claims = profile.getExtraInfo()
        // Claim keys are matched with contains, so a namespaced key that merely includes the
        // suffix also counts. The check runs before any prefs write.
        if (claims.keys.any { it.contains(AuthClaimSuffix.PendingDeletion.rawValue) }) {
            return AdvanceResult.Error(AdvanceError(event = LocalEvent.Auth0AccountDeleted))
        }
        prefs.email = profile.email
        // Falls back to the sub claim when the profile has no id. When both are missing, null is
        // stored.
        prefs.auth0ProfileId = profile.getId() ?: claims["sub"] as String?
        claims.entries.firstOrNull { it.key.contains(AuthClaimSuffix.InternalId.rawValue) }?.let {
            prefs.uid = it.value.toString()
        }
        return AdvanceResult.Success(true)
    }
}
