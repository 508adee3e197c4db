/*
 * Registers and unregisters this device's Firebase messaging token with an email-alerts backend
 * for a logged-in user. addToken fetches the token when the stored one is stale or unset. If the
 * token changed, it posts an ADD through manageToken in the injected scope. removeToken posts
 * REMOVE with the stored values. The stored token and timestamp in prefs are shared state, and
 * they change only after a backend call succeeds.
 */
package com.bravevan.data.restructure.firebase

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.FirebaseTokenRepository
import com.bravevan.domain.firebase.ManageFirebaseTokenAction
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.networkcore.datasource.cale.InterestService
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseTokenRepositoryImpl @Inject constructor(
    private val prefs: Prefs,
    private val affiliateInfo: AffiliateInfo,
    private val interestService: InterestService,
    private val coroutineScope: CoroutineScope,
    private val userService: UserService,
) : FirebaseTokenRepository {

    private val baseUrl = "https://emailalerts.news.example"

    /**
     * Any throwable from the request becomes a failed Result, so callers update prefs only inside
     * onSuccess.
     */
    private suspend fun manageToken(
        idToken: String,
        firebaseToken: String,
        action: ManageFirebaseTokenAction,
    ): kotlin.Result<Unit> = try {
        val manageTokenUrl = "$baseUrl/user/manage/reg-token"
        // The action goes out as the lowercase enum name, so ADD is sent as "add".
        val body = mapOf(
            "affiliate" to affiliateInfo.getAffiliateWithoutCom(),
            "id_token" to idToken,
            "reg_token" to firebaseToken,
            "action" to action.name.lowercase()
        )

        interestService.registerToken(manageTokenUrl, body)
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    override fun addToken() {
        if (!userService.isLoggedIn()) return
        val shouldFetchToken = isTimestampMoreThan30DaysOld(prefs.firebaseTokenTimestamp)

        // Only proceed if the timestamp is more than 30 days old or 0 when no token was stored
        if (shouldFetchToken || prefs.firebaseTokenTimestamp == 0L) {
            val task = FirebaseMessaging.getInstance().token

            task.addOnSuccessListener { newToken ->
                // If the token changed, add it to our backend
                if (prefs.firebaseToken != newToken) {
                    coroutineScope.launch {
                        // A missing id token is sent as an empty string; the call is still made.
                        val idToken = prefs.auth0IdToken.orEmpty()
                        manageToken(idToken, newToken, ManageFirebaseTokenAction.ADD).onSuccess {
                            prefs.firebaseToken = newToken
                            // The timestamp is written only after backend success, so a failed add
                            // is retried on a later addToken call.
                            prefs.firebaseTokenTimestamp = Date().time
                        }
                    }
                }
            }.addOnFailureListener {
                // Should the token service return an error, remove the stored token
                removeToken(false)
            }
        }
    }

    /**
     * toDays() truncates to whole days: 30 days 23 hours gives 30 and returns false, while 31 days
     * returns true. A stored 0 is the epoch start, so it also counts as old.
     */
    private fun isTimestampMoreThan30DaysOld(timestamp: Long): Boolean {
        val pastInstant = Instant.ofEpochMilli(timestamp)
        val currentInstant = Instant.now()
        val duration = Duration.between(pastInstant, currentInstant)
        return duration.toDays() > 30
    }

    override fun removeToken(auth0Delete: Boolean) {
        coroutineScope.launch {
            val idToken = prefs.auth0IdToken.orEmpty()
            val firebaseToken = prefs.firebaseToken.orEmpty()
            manageToken(idToken, firebaseToken, ManageFirebaseTokenAction.REMOVE)
                .onSuccess {
                    // On failure nothing is cleared, and with auth0Delete true the id token also
                    // stays.
                    prefs.firebaseToken = ""
                    prefs.firebaseTokenTimestamp = 0L
                    if (auth0Delete) prefs.auth0IdToken = null
                }
        }
    }
}
