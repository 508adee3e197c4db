/*
 * Emits a Subscription event that carries the given subscription identifier to the collector,
 * suspending until it is accepted.
 */
package app.subscription

import app.billing.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

class LoadSkyWithSubscriptionCoroutine(
    val collector: FlowCollector<Any>,
    val firstActiveSub: String
) {
    suspend fun suspendFun() {
        collector.emit(SubscriptionEvent.Subscription(firstActiveSub))
    }
}
