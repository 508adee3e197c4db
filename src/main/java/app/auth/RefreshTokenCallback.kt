/*
 * Turns Auth0 refresh results into a suspended coroutine's answer. Each handler resumes the
 * caller's CancellableContinuation with a Result. A success first saves the new credentials
 * through dependencies.tokenStore.
 */
package app.auth

import app.error.AppException
import app.events.Event
import app.logging.AppLogging
import app.result.Result
import com.bravevan.domain.model.AdvanceError
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RefreshTokenCallback(
    private val continuation: CancellableContinuation<Result<String>>,
    private val dependencies: AuthDependencies
) : TokenCallback<Credentials, AppException> {

    // HANDLE REFRESH TOKEN ERRORS
    override fun onFailure(cause: AppException) {
        AppLogging.logger.e("*** Auth0 onFailure ${cause.description}")
        // The cause is only logged. The caller receives a generic RefreshFailed error, not the
        // exception.
        val error = AdvanceError(event = Event.RefreshFailed)
        continuation.resume(Result.Failure(error))
    }

    override fun onSuccess(result: Credentials) {
        AppLogging.logger.d("*** Auth0 Refresh Token")

        // PERSIST REFRESHED CREDENTIALS
        dependencies.tokenStore.saveCredentials(result)

        // RETURN NEW ID TOKEN
        val token = result.idToken
        // The Result returned by saveCredentials is ignored. The caller gets the ID token, not the
        // access token that saveCredentials reports.
        continuation.resume(Result.Success(token))
    }
}
