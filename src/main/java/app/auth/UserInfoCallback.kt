/*
 * Turns a user-info response into one result for a suspended coroutine. A failure resumes it with
 * a UserInfoFailed error. A success checks the custom claims and, if they pass, stores profile
 * values in shared preferences and then resumes with true. Every path resumes the continuation
 * once and then stops.
 */
package app.auth

import androidx.core.content.edit
import app.account.AuthService
import app.error.AppException
import app.events.Event
import app.logging.AppLogging
import app.preferences.SharedPrefsStore
import app.result.Result
import app.storage.putOrRemove
import com.bravevan.data.restructure.commands.AuthClaimSuffix
import com.bravevan.domain.model.AdvanceError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UserInfoCallback(
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val dependencies: AuthService
) : TokenCallback<UserInfo, AppException> {

    // HANDLE USER INFO ERRORS
    override fun onFailure(cause: AppException) {
        AppLogging.logger.d("*** Auth0 userInfo Error" + cause)
        // Callers get only the event, and the cause is only logged.
        val msg = Result.Failure(AdvanceError(event = Event.UserInfoFailed))
        continuation.resume(msg)
    }

    // CAPTURE USER INFO ON SUCCESS
    override fun onSuccess(result: UserInfo) {

        // ATTEMPT TO EXTRACT CUSTOM CLAIMS
        val claims = result.extraInfo?.toMap() ?: emptyMap()

        // FIND INTERNAL ID CLAIM
        val internalKey = claims.keys.firstOrNull {
            // Matching uses contains, so any key that includes the suffix qualifies, and the first
            // match in map order wins.
            it.contains(AuthClaimSuffix.InternalId.rawValue)
        }

        // FIND PENDING DELETION CLAIM
        val pendingDeletionKey = claims.keys.firstOrNull {
            it.contains(AuthClaimSuffix.PendingDeletion.rawValue)

        }

        // ACCOUNT PENDING DELETION CASE
        if (pendingDeletionKey != null) {
            continuation.resume(
                Result.Failure(
                    AdvanceError(event = Event.AccountPendingDeletion)
                )
            )
            return
        }

        if (internalKey == null) {
            continuation.resume(Result.Failure(AdvanceError(event = Event.UserInfoFailed)))
            return
        }

        val store = dependencies.preferences as SharedPrefsStore

        store.prefs.edit {
            putString("USER_EMAIL_CODE_KEY", result.email)
        }

        // When userId is null, the value comes from the "sub" claim, and it may still be null.
        val profileId = result.userId ?: (claims["sub"] as String?)

        store.prefs.putOrRemove("AUTH0_PROFILE_ID", profileId)

        store.prefs.edit {
            putString(
                "USER_UID_CODE_KEY",
                claims[internalKey] as String
            )
        }
        // This resumes only after all three preference writes have been made.
        continuation.resume(Result.Success(true))

    }
}
