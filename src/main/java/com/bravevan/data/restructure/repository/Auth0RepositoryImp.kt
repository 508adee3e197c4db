/*
 * Drives Auth0 login and subscription checks and reports the outcome on a shared event flow. A
 * successful authentication callback starts a chain that saves the credentials, fetches user info
 * with the returned token, checks subscriber status when the subscription and Piano flags allow
 * it, and then refreshes read-later sync. Each step runs only if the previous one succeeded, and
 * the first error is emitted as the chain's result. Logout clears the stored tokens, cancels the
 * sync worker and deletes the saved list.
 */
package com.bravevan.data.restructure.repository

import android.content.Context
import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand
import com.bravevan.data.restructure.commands.GetUserInfoCommand
import com.bravevan.data.restructure.commands.RefreshTokenToken
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import com.bravevan.domain.usecases.readLater.DeleteAllSavedListUseCase
import com.bravevan.events.LocalEvent
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class Auth0RepositoryImp @Inject constructor(
    @ApplicationContext private val application: Context,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
    private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
    private val checkReadItLaterUseCase: CheckReadItLaterUseCase,
    private val deleteAllSavedListUseCase: DeleteAllSavedListUseCase,
    private val saveUserCredentialsCommand: SaveUserCredentialsCommand,
    private val auth0CheckSubscriberCommand: Auth0CheckSubscriberCommand,
    private val getUserInfoCommand: GetUserInfoCommand,
    private val refreshTokenToken: RefreshTokenToken,
    private val advanceRemoteConfig: RemoteConfigService,
    private val scope: CoroutineScope
) : Auth0Repository {

    /**
     * With replay 0 and no extra buffer, only collectors subscribed at emit time see an event, and
     * emit waits for them, which is why broadcastEvent emits from a launched coroutine.
     */
    override val event = MutableSharedFlow<AdvanceResult<Boolean>>(replay = 0)

    override val authenticationCallback: Callback<Credentials, AuthenticationException>
        get() = object : Callback<Credentials, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
                broadcastEvent(
                    AdvanceResult.Error(
                        AdvanceError(
                            event = LocalEvent.Auth0ExceptionError
                        )
                    )
                )
            }

            override fun onSuccess(result: Credentials) {
                // The loading event goes out before the suspend chain, which onSuccess cannot run
                // directly, so it is launched in the scope.
                broadcastEvent(AdvanceResult.ShowLoading(true))
                scope.launch {
                    saveUserCredentialsCommand(result)
                }
            }
        }

    internal suspend fun saveUserCredentialsCommand(credentials: Credentials) {
        when (val result = saveUserCredentialsCommand.execute(credentials)) {
            is AdvanceResult.Success -> {
                // The save command's success response is taken as the non-null token for the user
                // info call; a null would throw inside the launched coroutine.
                getUserInfoCommand(result.response!!)
            }
            is AdvanceResult.Error -> {
                broadcastEvent(result)
            }
            else -> {}
        }
    }

    internal suspend fun getUserInfoCommand(token: String) {
        when (val result = getUserInfoCommand.execute(token)) {
            is AdvanceResult.Success -> {
                auth0CheckSubscriberCommand()
            }
            is AdvanceResult.Error -> {
                broadcastEvent(result)
            }
            else -> {}
        }
    }

    internal suspend fun auth0CheckSubscriberCommand() {
        // If subscriptions are disabled or disablePiano is true, the subscriber check is skipped
        // and the chain goes straight to the read-later refresh.
        if (!enableSubscriptionUseCase() || advanceRemoteConfig.disablePiano()) {
            refreshReadItLater()
            return
        }

        when (val auth0CheckSubscriber = auth0CheckSubscriberCommand.execute()) {
            is AdvanceResult.Success -> {
                refreshReadItLater()
            }
            is AdvanceResult.Error -> {
                broadcastEvent(auth0CheckSubscriber)
            }
            else -> {}
        }
    }

    override suspend fun auth0CheckSubscription(): Boolean {
        // The token is refreshed before the subscriber check; an Error logs the user out, while
        // any other non-success result returns false without logging out.
        return when (refreshTokenToken.execute()) {
            is AdvanceResult.Success -> checkSubscriberCommand()
            is AdvanceResult.Error -> {
                logout()
                false
            }
            else -> false
        }
    }

    internal suspend fun checkSubscriberCommand(): Boolean {
        return when (val checkSubscriber = auth0CheckSubscriberCommand.execute()) {
            is AdvanceResult.Success -> checkSubscriber.response as Boolean
            else -> false
        }
    }

    internal suspend fun refreshReadItLater() {
        // Success(true) is the chain's final event on both paths, so listeners see completion
        // whether or not bookmarking is enabled.
        if (!affiliateInfo.bookmarkedEnabled) {
            broadcastEvent(AdvanceResult.Success(true))
            return
        }

        // The read-later check runs before the sync worker starts.
        checkReadItLaterUseCase()
        ReadItLaterSyncWorker.start(application)
        broadcastEvent(AdvanceResult.Success(true))
    }

    private fun broadcastEvent(
        result: AdvanceResult<Boolean>
    ) {
        scope.launch {
            event.emit(result)
        }
    }

    override fun logout() {
        prefs.subscriptionStatus = false
        prefs.pianoToken = null
        prefs.auth0ExpireAt = 0L
        prefs.auth0RefreshToken = null
        prefs.auth0AccessToken = null
        prefs.email = null
        prefs.uid = ""
        prefs.auth0ProfileId = ""
        ReadItLaterSyncWorker.cancel(application)
        scope.launch {
            // The deletion runs asynchronously, so logout returns before the saved list is
            // cleared.
            deleteAllSavedListUseCase()
        }
    }

    override fun isLoggedIn(): Boolean {
        // Both tokens must be non-blank, so clearing only the access token, as logout does, is
        // enough to report logged out.
        return (
            !prefs.auth0IdToken.isNullOrBlank() &&
                !prefs.auth0AccessToken.isNullOrBlank()
            )
    }
}
