/*
 * Emits SubscriptionEvent.NotSubscribed to the collector, suspending until the collector takes it.
 */
package app.subscription

import app.billing.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

class LoadSkyFallbackCoroutine(val collector: FlowCollector<Any>) {
    suspend fun suspendFun() {
        collector.emit(SubscriptionEvent.NotSubscribed)
    }
}
