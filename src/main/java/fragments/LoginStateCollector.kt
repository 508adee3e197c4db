/*
 * Receives each login Result from the repository flow and posts the matching one-shot event on the
 * view model: success, a user-facing message for each failure type, or cancel.
 */
package fragments

import app.events.Event
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Maps login results to the view model's events
class LoginStateCollector(
    private val viewModel: Auth0ViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(v: Result<Any>) {
        with(viewModel){
            when(v) {
                is Result.Success ->  loginSuccessEvent.j(Unit)
                is Result.Failure -> {
                    // Failures with a null error or an event type not listed here post nothing.
                    when(v.error?.event) {
                        is Event.SaveUserFailed -> errorMessage.j("Not able to save user information")
                        is Event.GenericError -> errorMessage.j("Error")
                        is Event.GetUserFailed -> errorMessage.j("Not able to get user information")
                        is Event.SyncFailed -> errorMessage.j("Not able to sync with backend")
                        is Event.ProviderLoginError -> errorMessage.j("Login Error from provider")
                        is Event.LoggedOut -> {
                            // Marks the user unsubscribed before posting loggedOutEvent, so
                            // observers of that event see the cleared state.
                            userService.setSubscribed(false)
                            loggedOutEvent.j(Unit)
                        }
                        else -> Unit
                    }
                }
                is Result.Error ->  loginCancelEvent.j(Unit)
            }
        }
    }
}
