/*
 * Loads alert keywords from the repository and applies each emitted result to the view model. run
 * suspends while the flow is collected. On success, the collector maps the response into
 * CustomAlertsData, stores it, publishes freshly built rows and stops the analytics trackers. On
 * failure, it posts FetchError.
 */
package app.alerts

import app.common.Result
import app.interest.alerts.CustomAlertsData
import app.interest.alerts.CustomAlertsMapper
import app.analytics2.AnalyticsTracker
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchAlertsCoroutine(
    private val viewModel: CustomAlertsViewModel,
) {

    suspend fun run() {
        viewModel.interestRepository.loadKeywords().collect(FetchAlertsCollector(viewModel))
    }

    private class FetchAlertsCollector(
        private val viewModel: CustomAlertsViewModel,
    ) : FlowCollector<Result<CustomAlertsKeywordResponse>> {
        /**
         * A value that matches neither branch changes nothing.
         */
        override suspend fun emit(value: Result<CustomAlertsKeywordResponse>) {
            if (value is Result.Success) {
                val response: CustomAlertsKeywordResponse = value.value

                // The two flags come from string checks: "sports_topics" in metadata and
                // "send_email" in settings.
                val state = CustomAlertsData(
                    CustomAlertsMapper.toCustomAlerts(response),
                    response.custom_alerts.metadata.contains("sports_topics"),
                    response.custom_alerts.settings.contains("send_email"),
                )

                viewModel.state = state
                // rows.value is assigned directly, so emit has to run on the main thread.
                viewModel.rows.value = viewModel.buildListItems(state)

                // Each entry in the composite's analytics list is cast to AnalyticsTracker and
                // stopped, only after the rows are published.
                viewModel.analytics.analytics.forEach { analytics ->
                    (analytics as AnalyticsTracker).stop()
                }
            } else if (value is Result.Failure) {
                viewModel.errorEvents.value = AlertResult.FetchError
            }
        }
    }

}
