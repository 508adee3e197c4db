/*
 * Reacts to any PurchasesError by launching LoadSkyCoroutine on the shared state's scope, which
 * emits LoadFailed, so invoke returns before the event goes out.
 */
package app.subscription

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PurchaseErrorHandler(
    val subscriptionState: SubscriptionState,
    val collector: FlowCollector<Any>
) : (PurchasesError) -> Unit {
    override fun invoke(purchasesError: PurchasesError) {
        subscriptionState.scope.launch {
            LoadSkyCoroutine(collector).suspendFun()
        }
    }
}
