/*
 * Collects login events without end and turns each LoginCompleted into a purchaseCompleted signal
 * for the fragment.
 */
package app.subscribe

import app.events.Event

class RestoreResultCollector(private val viewModel: BaseSubscribeViewModel) {
    suspend fun load() {
        viewModel.loginManager.events().collect {
            if(it is Event.LoginCompleted){
                viewModel.purchaseCompleted.value = Unit
            }
        }
    }
}
