package app.alerts

import app.result.Result
import com.bravevan.domain.model.interest.ManageTopicsAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Encapsulates the business logic for toggling the "excludes sports stories" preference.
 *
 * This action calls the repository to update the topic exclusion setting and then
 * delegates the UI state update to [ToggleExcludesSportsCollector].
 *
 * @property viewModel The [CustomAlertsViewModel] to update the state in.
 * @property excludesSports A boolean indicating whether sports stories should be excluded.
 */
class ToggleExcludesSportsAction(private val viewModel: CustomAlertsViewModel, private val excludesSports: Boolean) {

    suspend fun run() {
        // True adds the exclusion topic and false removes it.
        val action = if (excludesSports) ManageTopicsAction.ADD else ManageTopicsAction.REMOVE

        viewModel.interestRepository.manageTopics(action).collect(
            ToggleExcludesSportsCollector(
                viewModel,
                excludesSports
            )
        )
    }

    /**
     * Collects the result of the toggle action and updates the application's state.
     */
    class ToggleExcludesSportsCollector(private val viewModel: CustomAlertsViewModel, private val excludesSports: Boolean) :
        FlowCollector<Result<Any>> {
        override suspend fun emit(value: Result<Any>) {
            when (value) {
                is Result.Failure -> {
                    // On failure the flag goes back to its value before the request, and the error
                    // channel is set to Idle rather than an error. If state is null, it stays
                    // null.
                    viewModel.state = viewModel.state?.copy(excludesSportsStories = !excludesSports)
                    viewModel.errorEvents.value = AlertResult.Idle
                }

                is Result.Success -> {
                    // State changes only after the repository reports success; a null state stays
                    // null.
                    viewModel.state = viewModel.state?.copy(excludesSportsStories = excludesSports)
                }
            }
        }
    }
}
