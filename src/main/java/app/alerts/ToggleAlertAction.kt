package app.alerts

import app.interest.alerts.CustomAlert
import app.result.Result
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.myapplication.ui.interest.list.model.CustomAlertType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Encapsulates the business logic for toggling the activation state of a keyword alert.
 *
 * This action constructs the appropriate API call based on the alert type (topic, category, team or location)
 * and the intended action (select/unselect), executes the API call, and then delegates the resulting
 * UI state update to [ToggleAlertCollector].
 *
 * @param alert The [CustomAlert] whose state is to be toggled.
 * @param viewModel A reference to the [CustomAlertsViewModel] for data access and state updates.
 */
class ToggleAlertAction(private val alert: CustomAlert, private val viewModel: CustomAlertsViewModel) {

    /**
     * Executes the logic to toggle the state of the associated alert.
     *
     * It determines whether to select or unselect the alert based on its current state and then
     * calls the repository to perform the action. The result is passed to [ToggleAlertCollector].
     */
    suspend fun run() {
        // The action is the opposite of the current state, so an activated alert is unselected and
        // an inactive one is selected.
        val action = if (alert.isActivated) {
            ManageKeywordAction.UNSELECT
        } else {
            ManageKeywordAction.SELECT
        }

        viewModel.interestRepository.run {
            // Branch order matters: the checked topic and location shapes must be tested before
            // the general location and team cases. A topic id qualifies only when it starts with
            // "53" and has exactly 24 characters; otherwise it falls through to addKeyword.
            if (alert.type == CustomAlertType.CATEGORY) {
                this.addKeyword(action, alert.name, alert.id)
            } else if (alert.type == CustomAlertType.TOPIC && alert.id.startsWith("53") && alert.id.length == 24) {
                this.replaceKeyword(action, alert.name, alert.id)
            } else if(alert.type == CustomAlertType.LOCATION && alert.id.startsWith("Q") && alert.id.length == 7) {
                this.replaceKeyword(action, alert.name, alert.id)
            } else if (alert.type == CustomAlertType.LOCATION) {
                this.replaceKeyword(action, alert.name, alert.id)
            } else if (alert.type == CustomAlertType.TEAM) {
                // Team alerts pass only the id, not the name.
                this.removeKeyword(action, alert.id)
            } else {
                this.addKeyword(action, alert.name, alert.id)
            }
        }.collect(ToggleAlertCollector(alert, viewModel, action))
    }

    /**
     * Collects the result of the toggle action and updates the application's state.
     *
     * On success, it toggles the local state of the [CustomAlert] object, triggers a UI refresh by
     * posting to the alertRows [androidx.lifecycle.MutableLiveData] and notifies the analytics
     * trackers. On failure, it posts an [AlertResult] indicating the error.
     *
     * @param alert The [CustomAlert] being processed.
     * @param viewModel A reference to the [CustomAlertsViewModel].
     * @param action The [ManageKeywordAction] that was performed.
     */
    class ToggleAlertCollector(
        private val alert: CustomAlert,
        private val viewModel: CustomAlertsViewModel,
        private val action: ManageKeywordAction
    ) :
        FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            when (value) {
                is Result.Failure -> {
                    // The error kind follows the attempted action, not the alert's current flag,
                    // which is left unchanged on failure.
                    viewModel.errorEvents.value = if (action == ManageKeywordAction.SELECT) {
                        AlertResult.AddAlertError(alert.name)
                    } else {
                        AlertResult.RemoveAlertError(alert.name)
                    }
                }

                is Result.Success -> {
                    // The shared alert object is flipped in place, so rows that hold this same
                    // instance see the new state.
                    alert.isActivated = !alert.isActivated
                    viewModel.state?.let {
                        // The mapped list is discarded and state is not reassigned; the refresh
                        // below relies on the in-place flip above.
                        it.alerts.map { a ->
                            if (a.id == alert.id) {
                                CustomAlert(
                                    a.id,
                                    a.name,
                                    a.type,
                                    a.isCommon,
                                    alert.isActivated
                                )
                            } else {
                                a
                            }
                        }
                    }
                    // When state is null, the rows are set to null rather than left unchanged.
                    viewModel.alertRows.value = viewModel.state?.let(viewModel::buildListItems)
                    if (action == ManageKeywordAction.SELECT) {
                        viewModel.analytics.analytics.forEach { it.logAdError("manage") }
                    } else {
                        viewModel.analytics.analytics.forEach { it.init() }
                    }
                }
            }
        }
    }
}
