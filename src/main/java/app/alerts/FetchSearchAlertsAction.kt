package app.alerts

import app.interest.alerts.AlertNameComparator
import app.interest.alerts.CustomAlertsData
import app.interest.alerts.CustomAlertsMapper
import app.result.Result
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches and processes keyword alerts.
 *
 * This action encapsulates the logic for fetching, parsing, and updating the
 * state with the full list of keyword alerts for the user. It handles the
 * data flow from the repository and posts the results to the ViewModel's
 * LiveData.
 *
 * @property viewModel The [CustomAlertsViewModel] that initiated this action.
 */
class FetchSearchAlertsAction(private val viewModel: CustomAlertsViewModel) {

    /**
     * Executes the fetch and process logic.
     *
     * Collects the flow of keyword data from the repository and delegates the
     * processing to [FetchSearchAlertsCollector].
     */
    suspend fun run() {
        // Each emission from the repository flow is handled by a fresh collector bound to this
        // view model, so a flow that emits several times updates the state once per emission.
        viewModel.interestRepository.loadKeywords().collect(FetchSearchAlertsCollector(viewModel))
    }

    /**
     * Collects the result of the fetch operation.
     *
     * @property viewModel The [CustomAlertsViewModel] to update with the new state.
     */
    class FetchSearchAlertsCollector(private val viewModel: CustomAlertsViewModel) :
        FlowCollector<Result<CustomAlertsKeywordResponse>> {
        /**
         * Handles the result of fetching the keyword alert list.
         *
         * On `Success`, it maps the response to domain objects, constructs the
         * [CustomAlertsData] state, updates the ViewModel's state, posts the
         * alerts that are not activated, sorted by name, and notifies the
         * analytics trackers. On `Failure`, nothing is done.
         *
         * @param value The [Result] from the repository.
         */
        override suspend fun emit(value: Result<CustomAlertsKeywordResponse>) {
            when (value) {
                is Result.Success -> {
                    val alerts = CustomAlertsMapper.toCustomAlerts(value.data)
                    // Sports exclusion counts as active only when the exact topic key is present;
                    // an empty topic list leaves it off.
                    val sportsExclusionActive = value.data.preferences.topics.contains("sports_topics")
                    // Email delivery counts as active only when the exact delivery key is present,
                    // independent of the topic check above.
                    val emailDeliveryActive = value.data.preferences.deliveryMethods.contains("send_email")
                    val data = CustomAlertsData(
                        alerts,
                        sportsExclusionActive,
                        emailDeliveryActive,
                    )
                    // State is replaced before the inactive rows are built, so later toggles read
                    // the same alert objects that the rows hold.
                    viewModel.state = data
                    // Only alerts that are not activated are posted, ordered by
                    // AlertNameComparator; an empty alert list posts an empty list.
                    viewModel.alertRows.value =
                        data.allAlerts().filter { it.isActivated.not() }.sortedWith(AlertNameComparator())
                            .map { CustomAlertListItem.TextButton(it) }
                    viewModel.analytics.analytics.forEach { it.onBackground() }
                }

                is Result.Failure -> {

                }
            }
        }
    }
}
