/*
 * Emits an OfferingError event, built with the argument 0, to the given collector.
 */
package app.subscription

import revenuecat.RevenuecatEvent
import kotlinx.coroutines.flow.FlowCollector

class OfferingErrorCheckCoroutine(val collector: FlowCollector<Any>) {
    suspend fun suspendFun() {
        collector.emit(RevenuecatEvent.OfferingError(0))
    }
}
