/*
 * Records whether the customer has any active subscription on the shared state, then launches a
 * coroutine that emits SubscriptionChecked.
 */
package app.subscription

import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ActiveSubscriptionCallback(
    val subscriptionState: SubscriptionState,
    val collector: FlowCollector<Any>
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        // The flag is set before the launch, so it is already updated when the event is emitted.
        subscriptionState.isSubscribed = !customerInfo.activeSubscriptions.isEmpty()
        subscriptionState.scope.launch {
            CheckSubscribedCoroutine(collector).suspendFun()
        }
    }
}
