/*
 * Emits SubscriptionEvent.LoadFailed to the given collector, suspending until it is accepted.
 */
package app.subscription

import app.billing.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

class LoadSkyCoroutine(val collector: FlowCollector<Any>) {
    suspend fun suspendFun() {
        collector.emit(SubscriptionEvent.LoadFailed)
    }
}
