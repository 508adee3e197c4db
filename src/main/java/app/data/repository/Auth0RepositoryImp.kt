/*
 * Keeps the app's sign-in state and runs the steps after an Auth0 login, reporting progress as
 * Result events on a shared flow. A successful login saves the credentials, fetches user info with
 * the returned token, then starts the read-it-later sync, which schedules a periodic worker and
 * emits Success(true). Any failure along that chain is emitted instead and the chain stops. Logout
 * clears the stored tokens and cancels the same uniquely named worker, and a failed token refresh
 * goes through logout.
 */
package app.data.repository

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.api.ArticleRepository
import app.auth.AuthDependencies
import app.auth.CheckSubscriberCommand
import app.auth.CredentialsStore
import app.connectivity.ConnectivityMonitor
import app.data.Result
import app.di.BaseApplication
import app.events.Event
import app.feed.FeedSourceHolder
import app.mapper.StoryMapper
import app.network.NetworkInfo
import app.preferences.SharedPrefsStore
import app.userinfo.UserInfoClient
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker
import com.bravevan.domain.model.AdvanceError
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import readlater.ReadLaterRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class Auth0RepositoryImp @Inject constructor(
    private val context: BaseApplication,
    mapper: StoryMapper,
    private val prefs: SharedPrefsStore,
    networkProvider: NetworkInfo,
    private val workerSsoClient: ReadLaterRepositoryHolder,
    private val saveSubscriberCommand: FeedSourceHolder,
    private val authentication: CredentialsStore,
    private val checkSubscriberCommand: CheckSubscriberCommand,
    private val getUserInfoCommand: UserInfoClient,
    private val auth0Client: AuthDependencies,
    private val connectivityMonitor: ConnectivityMonitor,
    private val applicationScope: CoroutineScope
) : ArticleRepository {


    /**
     * With replay 0 and no buffer, an event emitted while nobody collects is dropped, so screens
     * see only events raised after they subscribe.
     */
    private val eventChannel = MutableSharedFlow<Result<Boolean>>(0)
    override val eventStream: MutableSharedFlow<Result<Boolean>>
        get() = eventChannel


    /**
     * Login depends only on both stored tokens being non-blank, so clearing either one in logout
     * makes this false.
     */
    override fun isLoggedIn(): Boolean {
        return (prefs.auth0IdToken.isNotBlank() && prefs.auth0AccessToken.isNotBlank())
    }

    override fun logout() {

        prefs.subscriptionStatus = false
        prefs.userPianoToken = null
        prefs.auth0ExpiresAt = 0
        prefs.auth0RefreshToken = null
        prefs.auth0AccessToken = null
        prefs.userEmailCodeKey = null
        prefs.userUidCodeKey = ""
        prefs.auth0IdToken = ""
        val workManager = WorkManager.getInstance(context)
        // The name must match the one used in refreshReadItLater, or the periodic sync would keep
        // running after logout.
        workManager.cancelUniqueWork("read_it_later_sync_work")
        // The refresh runs in the application scope, so logout returns before it finishes.
        applicationScope.launch { saveSubscriberCommand.refresh() }

    }


    override fun getAuthenticationCallback(): Callback<Credentials, AuthenticationException> {
        return object : Callback<Credentials, AuthenticationException> {
            /**
             * Every failure becomes the same AuthenticationFailed event; the exception itself is
             * not passed on.
             */
            override fun onFailure(error: AuthenticationException) {
                broadcastEvent(
                    app.data.Result.Failure(
                        AdvanceError(
                            event = Event.AuthenticationFailed
                        )
                    )
                )
            }

            override fun onSuccess(result: Credentials) {
                // Loading is emitted before saving starts, so subscribers can show progress while
                // the chain below runs.
                broadcastEvent(app.data.Result.Loading(true))

                applicationScope.launch {
                    when (val result = authentication.saveCredentials(result)) {
                        is app.data.Result.Failure -> broadcastEvent(result)
                        is app.data.Result.Success -> {
                            // This calls the private function of the same name, not the client
                            // field, passing the saved result's data as the token.
                            getUserInfoCommand(result.data!!)

                        }

                        else -> {}
                    }

                }

            }
        }
    }

    // The token helper answers with the stored token itself while it has not expired yet
    override suspend fun performTokenRefresh(): Boolean {
        val request = auth0Client.refreshToken()
        // A Failure logs the user out and returns false, a Success reports the subscriber status,
        // and any other result returns false.
        return when (request) {
            is app.data.Result.Failure -> {
                logout()
                false
            }

            is app.data.Result.Success -> {
                return checkSubscriberCommand()
            }

            else -> false
        }
    }

    suspend fun performReadItLaterSync() {
        // When online the sync starts at once; otherwise it starts only after the subscriber check
        // succeeds, and a failed check is emitted as the event.
        if (connectivityMonitor.isOnline()) {

            refreshReadItLater()
        } else {
            val subscriberCheck = checkSubscriberCommand.execute()
            when (subscriberCheck) {
                is app.data.Result.Failure -> broadcastEvent(subscriberCheck)
                is app.data.Result.Success -> {
                    refreshReadItLater()
                }

                else -> {}
            }
        }
    }

    fun broadcastEvent(event: Result<Boolean>) {
        // Each emit is launched separately so callers never suspend, even while a subscriber is
        // slow.
        applicationScope.launch {
            eventChannel.emit(event)
        }
    }

    internal suspend fun checkSubscriberCommand(): Boolean {
        when (val result = checkSubscriberCommand.execute()) {
            is app.data.Result.Failure -> {
                return false
            }

            is app.data.Result.Success -> {
                // The cast assumes the check returns a Boolean; any other type throws
                // ClassCastException.
                val received = result.data as Boolean

                return received
            }

            else -> return false
        }
    }

    internal suspend fun getUserInfoCommand(token: String) {
        // Inside this function the name refers to the injected client, whose getUserInfo does the
        // request.
        when (val result = getUserInfoCommand.getUserInfo(token)) {
            is app.data.Result.Failure -> {
                broadcastEvent(result)
            }

            is app.data.Result.Success -> {
                performReadItLaterSync()

            }

            else -> {}
        }

    }




    internal suspend fun refreshReadItLater() {

        workerSsoClient.repository.getItemStream()
        val context = context
        // The worker runs only while the device has a network connection.
        val connectionConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Create a work request that will be run every 15 minutes
        val syncRequest = PeriodicWorkRequestBuilder<ReadItLaterSyncWorker>(
            900000L,
            TimeUnit.MILLISECONDS
        ).setConstraints(
            connectionConstraints,
        ).build()

        val workManager = WorkManager.getInstance(context)
        // The worker is told to UPDATE if a job already exists
        workManager.enqueueUniquePeriodicWork(
            "read_it_later_sync_work",
            ExistingPeriodicWorkPolicy.UPDATE,
            syncRequest
        )
        // This Success(true) is the last event of a successful login.
        broadcastEvent(app.data.Result.Success(true))
    }
}
