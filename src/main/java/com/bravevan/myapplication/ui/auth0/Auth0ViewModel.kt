/*
 * Turns the stream from GetAuthEventUseCase into one-shot UI signals for the login screen. The
 * init block starts collecting as soon as the view model is built and keeps going until
 * viewModelScope is cancelled. A success posts close, a loading result posts startVerification,
 * and each listed error event posts a fixed message, except a deleted account, which logs out and
 * posts errorMessage2. publish puts LoginUserEvent on the notifications bus.
 */
package com.bravevan.myapplication.ui.auth0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.domain.usecases.auth.GetAuthEventUseCase
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.auth0.android.Auth0
import javax.inject.Inject
import kotlinx.coroutines.launch

class Auth0ViewModel @Inject constructor(
    val auth0: Auth0,
    private val getAuthEventUseCase: GetAuthEventUseCase,
    val auth0Repository: Auth0Repository,
    private val notificationsBus: NotificationsBus,
    private val userService: UserService
) : ViewModel() {

    /**
     * Carries the text for every listed error event except account deletion, which uses
     * errorMessage2 and has no message text.
     */
    val errorMessage = SingleLiveEvent<String>()
    val errorMessage2 = SingleLiveEvent<Unit>()
    val close = SingleLiveEvent<Unit>()
    val startVerification = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            // Unlisted result types and unlisted error events, including a null fault, reach the
            // empty else branches and post nothing.
            getAuthEventUseCase.invoke().collect { event ->
                when (event) {
                    is AdvanceResult.Success -> close.postValue(Unit)
                    is AdvanceResult.Error -> when (event.fault?.event) {
                        is LocalEvent.Auth0SaveUserCredentialsError -> {
                            errorMessage.postValue("Not able to save user information")
                        }
                        is LocalEvent.Auth0RefreshTokenError -> {
                            errorMessage.postValue("Error")
                        }
                        is LocalEvent.Auth0GetUserInfoError -> {
                            errorMessage.postValue("Not able to get user information")
                        }
                        is LocalEvent.Auth0CheckSubscriberError -> {
                            errorMessage.postValue("Not able to sync with backend")
                        }
                        is LocalEvent.PianoNoUserFound -> {
                            errorMessage.postValue("Not able to get user information")
                        }
                        is LocalEvent.Auth0ExceptionError -> {
                            errorMessage.postValue("Login Error from provider")
                        }
                        is LocalEvent.Auth0AccountDeleted -> {
                            // Only this error also changes the session: logout(false) is called
                            // before errorMessage2 is posted.
                            userService.logout(false)
                            errorMessage2.postValue(Unit)
                        }
                        else -> {}
                    }
                    is AdvanceResult.ShowLoading -> startVerification.postValue(Unit)
                    else -> {}
                }
            }
        }
    }

    fun publish() {
        notificationsBus.broadcast(LocalEvent.LoginUserEvent)
    }
}
