/*
 * Registers and unregisters this device's push token with a remote endpoint, keeping the last
 * token sent and its send time in shared preferences. addToken runs only for subscribed users, and
 * only when the cached timestamp is zero or more than 30 days old. The fetched token then goes
 * through ActionHandler index 0, which calls manageToken. removeToken sends the cached token with
 * REMOVE and, on success, clears the cache, the timestamp and the stored ID token. All network
 * work runs on the injected scope.
 */
package app.firebase

import app.cale.datasource.InterestService
import app.preferences.PrefsEditor
import app.preferences.SharedPrefsStore
import app.story.StoryMapper
import app.subscription2.SubscriptionBridge
import app.support.TokenFailureListener
import app.support.TokenSuccessListener
import com.bravevan.domain.firebase.ManageFirebaseTokenAction
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant
import java.util.Locale

class FirebaseTokenRepositoryImpl(
    val preferences: SharedPrefsStore,
    repository: StoryMapper,
    val interestService: InterestService,
    val scope: CoroutineScope,
    val userService: SubscriptionBridge,
) : FirebaseTokenRepository {
    override fun removeToken() {
        scope.launch {
            val idToken = preferences.getAuth0IdToken()
            // orEmpty sends an empty string, not null, when no token was ever cached.
            val cachedToken = preferences.prefs.getString("FIREBASE_TOKEN_CACHE_TOKEN", null).orEmpty()
            val result = manageToken(idToken, cachedToken, ManageFirebaseTokenAction.REMOVE)
            if (result.isSuccess) {
                PrefsEditor.putString(preferences.prefs, "FIREBASE_TOKEN_CACHE_TOKEN", "")
                preferences.prefs.edit().putLong("FIREBASE_TOKEN_CACHE_TIMESTAMP", 0L).apply()
                preferences.prefs.edit().putString("AUTH0_ID_TOKEN", null).apply()
            }
        }
    }

    override fun addToken() {
        if (userService.isSubscribed()) {
            val lastRefresh = preferences.prefs.getLong("FIREBASE_TOKEN_CACHE_TIMESTAMP", 0L)
            val daysSince = Duration.between(Instant.ofEpochMilli(lastRefresh), Instant.now()).toDays()
            // A timestamp 31 days old gives daysSince 31 and triggers a refresh. At exactly 30
            // days it does not, because toDays truncates and the test is strictly greater. Zero
            // means never stored or cleared by removeToken.
            if (daysSince > 30 || lastRefresh == 0L) {
                FirebaseMessaging.getInstance().token.addOnSuccessListener(TokenSuccessListener(ActionHandler(this, 0)))
                    .addOnFailureListener(TokenFailureListener(this))
            }
        }
    }

    /**
     * Never throws: any error from registerToken comes back as a failed Result. The action name is
     * lowercased, so ADD is sent as "add".
     */
    suspend fun manageToken(idToken: String?, regToken: String?, action: ManageFirebaseTokenAction): Result<Unit> {
        return try {
            val params = mapOf(
                "affiliate" to "nj",
                "id_token" to idToken,
                "reg_token" to regToken,
                "action" to action.name.lowercase(Locale.ROOT)
            )
            interestService.registerToken(url = "https://emailalerts.publisher.example/user/manage/reg-token", params)
            Result.success(Unit)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
