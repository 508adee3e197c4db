package com.bravevan.data.restructure.auth

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.auth.LoginManger
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Sign-in state of the app on top of the Auth0 repository: asks the screens to show the Auth0
 * sign-in, and on sign-out clears the session and, when asked to, tells the whole app.
 */
class LoginMangerImp @Inject constructor(
    private val affiliateInfo: AffiliateInfo,
    private val auth0Repository: Auth0Repository,
    private val notificationsBus: NotificationsBus,
    private val scope: CoroutineScope,
) : LoginManger {

    /** No replay: a screen collects before it asks for the sign-in. */
    private val mutableEvent = MutableSharedFlow<LocalEvent>()

    override val event: SharedFlow<LocalEvent> = mutableEvent

    override fun isLoggedIn(): Boolean = affiliateInfo.hasLoginFeature && auth0Repository.isLoggedIn()

    override fun logout(publish: Boolean) {
        auth0Repository.logout()
        if (publish) {
            notificationsBus.broadcast(LocalEvent.LogoutUserEvent)
        }
    }

    override fun showLoginScreen() {
        scope.launch {
            mutableEvent.emit(LocalEvent.Auth0LoginEvent)
        }
    }
}
