/*
 * Forwards only InAppEvent.Dismissed values to the view model's trialStartedEvent and ignores
 * every other emitted value.
 */
package app.ui.handlers

import app.inapp.event.InAppEvent
import kotlinx.coroutines.flow.FlowCollector

class TrialStatusCollector<T>(val viewModel: DebugViewModel) : FlowCollector<T> {

    override suspend fun emit(trialStatus: T) {
        if (trialStatus is InAppEvent.Dismissed) {
            viewModel.trialStartedEvent.setValue(Unit)
        }
    }
}
