package app.alerts

import app.result.Result
import com.bravevan.domain.model.interest.DeliveryMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Encapsulates the business logic for toggling the "notify via email" subscription.
 *
 * This action calls the repository to update the email notification preference and then
 * delegates the UI state update to [ToggleSubscribesViaEmailCollector].
 *
 * @property viewModel The [CustomAlertsViewModel] to update the state in.
 * @property subscribes A boolean indicating whether to subscribe to email notifications.
 */
class ToggleSubscribesViaEmailAction(private val viewModel: CustomAlertsViewModel, private val subscribes: Boolean) {

    suspend fun run() {
        // This value is never passed on; only the subscribe flag reaches setNotifications.
        val method = DeliveryMethod.PUSH_NOTIFICATION
        viewModel.interestRepository.setNotifications(subscribes).collect(
            ToggleSubscribesViaEmailCollector(
                viewModel,
                subscribes
            )
        )
    }

    /**
     * Collects the result of the toggle action and updates the application's state.
     */
    class ToggleSubscribesViaEmailCollector(private val viewModel: CustomAlertsViewModel, private val subscribes: Boolean) :
        FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            when (value) {
                is Result.Failure -> {
                    // On failure the email flag goes back to its value before the request,
                    // and errorEvents receives Cleared.
                    viewModel.state = viewModel.state?.copy(subscribesViaEmail = !subscribes)
                    viewModel.errorEvents.value = AlertResult.Cleared
                }

                is Result.Success -> {
                    // The flag is stored only on success; a null state stays null.
                    viewModel.state = viewModel.state?.copy(subscribesViaEmail = subscribes)
                }
            }
        }
    }
}
