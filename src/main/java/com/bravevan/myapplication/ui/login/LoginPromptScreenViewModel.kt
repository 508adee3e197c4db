/*
 * Closes the login prompt when the user logs in or a subscription is made or restored. It does
 * this by listening to the notifications bus inside viewModelScope and posting to closePrompt.
 */
package com.bravevan.myapplication.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginPromptScreenViewModel @Inject constructor(
    private val notificationsBus: NotificationsBus
) : ViewModel() {
    val closePrompt = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            notificationsBus.listen {
                when (it) {
                    // Each of these three events triggers the close, and any other event is
                    // ignored, so the prompt stays open.
                    LocalEvent.PianoMakeSubscriptionSuccess,
                    LocalEvent.PianoRestoreSubscriptionSuccess,
                    LocalEvent.LoginUserEvent -> closePrompt.postValue(Unit)
                    else -> {
                    }
                }

            }
        }
    }
}
