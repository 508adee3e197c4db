package com.bravevan.data.restructure.auth

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.auth.LoginManger
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Sign-in state for the screens: whether a user is signed in, sign-out, and the request to show
 * the sign-in screen, which goes out as Auth0LoginEvent on event.
 */
class LoginMangerImp @Inject constructor(
    private val affiliateInfo: AffiliateInfo,
    private val auth0Repository: Auth0Repository,
    private val notificationsBus: NotificationsBus,
    private val scope: CoroutineScope,
) : LoginManger {

    /**
     * No replay and no buffer. An event emitted while nothing collects is lost, so the sign-in
     * request reaches only a screen that is collecting at that moment.
     */
    override val event = MutableSharedFlow<LocalEvent>()

    /** An affiliate without the sign-in feature never has a signed-in user. */
    override fun isLoggedIn(): Boolean =
        affiliateInfo.hasLoginFeature && auth0Repository.isLoggedIn()

    /**
     * Clears the stored sign-in; with publish, the rest of the app hears LogoutUserEvent.
     */
    override fun logout(publish: Boolean) {
        // The stored sign-in is cleared whether or not the event is published.
        auth0Repository.logout()
        if (publish) {
            notificationsBus.broadcast(LocalEvent.LogoutUserEvent)
        }
    }

    /**
     * emit suspends until collectors take the event, so it runs in the scope rather than blocking
     * the caller.
     */
    override fun showLoginScreen() {
        scope.launch {
            event.emit(LocalEvent.Auth0LoginEvent)
        }
    }
}
