/*
 * Turns a CustomerInfo result into exactly one subscription event. If there is an active
 * subscription, the first identifier is sent as a Subscription event; otherwise NotSubscribed is
 * sent, each from its own coroutine on the shared scope.
 */
package app.subscription

import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubscriptionCheckCallback(
    val subscriptionState: SubscriptionState,
    val collector: FlowCollector<Any>
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        // firstOrNull gives null for an empty set, which selects the NotSubscribed branch.
        val firstActiveSub = customerInfo.activeSubscriptions.firstOrNull()
        if (firstActiveSub != null) {
            subscriptionState.scope.launch {
                LoadSkyWithSubscriptionCoroutine(collector, firstActiveSub).suspendFun()
            }
        } else {
            subscriptionState.scope.launch {
                LoadSkyFallbackCoroutine(collector).suspendFun()
            }
        }
    }
}
