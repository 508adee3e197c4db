/*
 * Writes Auth0 credentials into shared preferences and returns the access token on success. A null
 * credentials object writes nothing and yields Failure with Event.MissingCredentials.
 */
package app.auth

import androidx.core.content.edit
import app.events.Event
import app.preferences.SharedPrefsStore
import app.result.Result
import app.storage.putOrRemove
import com.bravevan.domain.model.AdvanceError
import com.auth0.android.result.Credentials

class CredentialsStore(
    private val prefs: SharedPrefsStore,
) {

    fun saveCredentials(credentials: Credentials?): Result<String> {

        if (credentials != null) {

            // SAVE ACCESS TOKEN
            prefs.prefs.edit {
                // Each key is written in its own edit block rather than one batched edit.
                putString(
                    "AUTH0_ACCESS_TOKEN",
                    credentials.accessToken
                )
            }

            // SAVE ID TOKEN
            prefs.prefs.edit {
                putString(
                    "AUTH0_ID_TOKEN",
                    credentials.idToken
                )
            }

            // SAVE REFRESH TOKEN
            if (credentials.refreshToken.isNullOrBlank().not()) {

                // A null or blank refresh token is skipped, so any refresh token already stored
                // stays in place rather than being cleared.
                prefs.prefs.putOrRemove(
                    "AUTH0_REFRESH_TOKEN",
                    credentials.refreshToken
                )
            }

            // SAVE EXPIRATION TIME
            prefs.prefs.edit {
                // expiresAt is a Date, and its time is milliseconds since the epoch.
                putLong(
                    "AUTH0_EXPIRES_AT",
                    credentials.expiresAt.time
                )
            }

            return Result.Success(
                credentials.accessToken
            )
        }

        return Result.Failure(
            AdvanceError(
                event = Event.MissingCredentials
            )
        )
    }
}
