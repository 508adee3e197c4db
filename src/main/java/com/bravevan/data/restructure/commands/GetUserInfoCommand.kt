package com.bravevan.data.restructure.commands

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.events.LocalEvent

/** Reads the signed-in user's Auth0 profile with the access token and stores its id and e-mail. */
class GetUserInfoCommand(
    val authenticationAPIClient: AuthenticationAPIClient,
    val prefs: Prefs
) {
    suspend fun execute(accessToken: String): AdvanceResult<Boolean> =
        try {
            val profile = authenticationAPIClient.userInfo(accessToken).await()
            profile.getId()?.let {
                prefs.auth0ProfileId = it
                prefs.uid = it
            }
            prefs.email = profile.email
            AdvanceResult.Success(true)
        } catch (e: Auth0Exception) {
            AdvanceResult.Error(AdvanceError(throwable = e, event = LocalEvent.Auth0GetUserInfoError))
        }
}
