/*
 * Reacts to login results: every status report refreshes the repository, and a logged-in report
 * also broadcasts UserLoggedIn on the bus and emits LoginCompleted, while notifyFailure emits
 * LoginFailed. Emissions run in the injected scope.
 */
package auth

import app.api.ArticleRepository
import app.data.DataSource
import app.events.Event
import app.events.NotificationsBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import login.LoginManager

class LoginManagerImp(
    dataSource: DataSource,
    private val auth0Repository: ArticleRepository,
    private val notificationsBus: NotificationsBus,
    private val scope: CoroutineScope,
) : LoginManager {

    /**
     * The default shared flow keeps no replay, so an event emitted while nobody is collecting is
     * lost.
     */
    override val events = MutableSharedFlow<Event>()
    override val isLoading: Boolean
        get() = auth0Repository.isLoading

    override fun onLoginStatus(isLoggedIn: Boolean) {
        auth0Repository.refresh()

        if (isLoggedIn) {
            notificationsBus.broadcast(Event.UserLoggedIn)

            scope.launch {
                events.emit(Event.LoginCompleted)
            }
        }
    }

    override fun notifyFailure() {
        scope.launch {
            events.emit(Event.LoginFailed)
        }
    }
}
