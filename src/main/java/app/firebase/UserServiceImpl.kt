/*
 * Implements SubscriptionBridge by combining login state from LoginManager with subscription state
 * from RepositoryApi and a stored flag. initUserService first marks the user logged out when no
 * refresh token is stored. It then configures RepositoryApi and starts the subscription check and
 * read-later sync in the background, unless remote config blocks them. isSubscribed and
 * setSubscribed read and write the login flag, not purchase state.
 */
package app.firebase

import app.di.AppDependency
import app.login.LoginManager
import app.piano.PianoRepository
import app.preferences.SharedPrefsStore
import readlater.ReadLaterRepositoryHolder
import app.remote.AdvanceRemoteConfig
import app.story.StoryMapper
import revenuecat.RepositoryApi
import app.subscription.SubscriptionChecker
import app.subscription2.SubscriptionBridge
import com.bravevan.myapplication.AdvanceNewsApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserServiceImpl(
    private val accountState: ReadLaterRepositoryHolder,
    appDependency: AppDependency,
    private val preferences: SharedPrefsStore,
    private val pianoRepository: PianoRepository,
    private val revenuecatRepository: RepositoryApi,
    private val loginManger: LoginManager,
    private val subscriptionChecker: SubscriptionChecker,
    private val firebaseTokenRepository: StoryMapper,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val scope: CoroutineScope
) : SubscriptionBridge {

    override fun reset() {
        revenuecatRepository.refresh()
    }

    override fun isSubscribed(): Boolean {
        return loginManger.isLoggedIn
    }

    override fun initUserService(application: AdvanceNewsApplication) {
        // Check if refresh token exists when logged in
        if (loginManger.isLoggedIn) {
            val refreshToken = preferences.prefs.getString("AUTH0_REFRESH_TOKEN", "").orEmpty()
            // A logged-in flag with no refresh token is treated as stale. Because this runs before
            // the check below, no background work starts for that user.
            if (refreshToken.isEmpty()) {
                loginManger.setLoggedIn(false)
            }
        }

        // Initialize subscription repository
        revenuecatRepository.configure()

        // Start background checks when remote config allows it and the user is logged in
        if (!advanceRemoteConfig.isBlocked() && loginManger.isLoggedIn) {
            // Each launch returns at once, so initUserService does not wait for the check or the
            // sync to finish.
            scope.launch { subscriptionChecker.check() }
            scope.launch { accountState.repository.sync() }
        }
    }

    override fun setSubscribed(flag: Boolean) {
        loginManger.setLoggedIn(flag)
    }

    override fun release() {
        // Empty override, no action needed
    }

    override fun isLoading(): Boolean {
        return revenuecatRepository.isSubscribed()
    }

    /**
     * When logged in, either RepositoryApi or the stored SUBSCRIPTION_STATUS flag counts; when
     * logged out, only RepositoryApi does. For example, a logged-out user with the flag true and
     * no RepositoryApi subscription gets false.
     */
    override fun isEnabled(): Boolean {
        return if (loginManger.isLoggedIn) {
            revenuecatRepository.isSubscribed() || pianoRepository.preferences.prefs.getBoolean("SUBSCRIPTION_STATUS", false)
        } else {
            revenuecatRepository.isSubscribed()
        }
    }
}
