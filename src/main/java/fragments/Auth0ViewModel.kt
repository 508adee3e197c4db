/*
 * Holds the Auth0 client and the login services for the login screen, and turns repository login
 * states into one-shot UI events.
 */
package fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ArticleRepository
import app.events.NotificationsBus
import app.core.FontHelper
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.auth0.android.Auth0
import kotlinx.coroutines.launch

class Auth0ViewModel(
    val auth0: Auth0,
    private val authConfig: FontHelper,
    private val auth0Repository: ArticleRepository,
    private val notificationsBus: NotificationsBus,
    val userService: SubscriptionBridge,
) : ViewModel() {

    // Live Events that outside collector can observe to
    val errorMessage = LiveEvent<String>()
    val loggedOutEvent = LiveEvent<Unit>()
    val loginSuccessEvent = LiveEvent<Unit>()
    val loginCancelEvent = LiveEvent<Unit>()

    init {
        // collect login status emitted by the auth repository
        viewModelScope.launch {
            // Casts authConfig.target, so a target of another type fails the coroutine with
            // ClassCastException.
            val repo = authConfig.target as ArticleRepository
            // Collection lasts until viewModelScope is cancelled when the view model is cleared,
            // and each state goes through LoginStateCollector.
            repo.observeState().collect(LoginStateCollector(this@Auth0ViewModel))
        }
    }
}
