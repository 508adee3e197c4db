/*
 * Emits SubscriptionChecked to the given collector and suspends until the collector accepts it.
 */
package app.subscription

import app.billing.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

class CheckSubscribedCoroutine(val collector: FlowCollector<Any>) {
    suspend fun suspendFun() {
        collector.emit(SubscriptionEvent.SubscriptionChecked)
    }
}
