/*
 * Invoked as a plain function by BillingListener once setup succeeds. It checks the client's e
 * result for "subscriptions". If that check fails or customerInfo is null, it publishes an empty
 * list with customerInfo. Otherwise it starts a "subs" query and leaves the outcome to
 * PurchaseResponseHandler.
 */
package billing

import app.ui2.PurchaseResponseHandler
import billing.BillingManager.Companion.log
import com.android.billingclient.api.d_2
import com.revenuecat.purchases.CustomerInfo
import app.util6.k_2

/**
 * Loading Subscription Purchases.
 */
class SubscriptionSyncTask(val manager: BillingManager, val customerInfo: CustomerInfo?) : () -> Any {
    override fun invoke(): Any {
        val billingClient = manager.billingClient
        val subscriptionResult: d_2 = billingClient.e("subscriptions")
        if (subscriptionResult.a != 0) {
            log("isSubscriptionPurchaseSupported(), not supported, error response: $subscriptionResult")
        }

        // A failed check falls through here after logging. The state is therefore still published
        // with the current customerInfo, and no query is made.
        if (subscriptionResult.a != 0 || customerInfo == null) {
            val resultPair = Pair(listOf<Any>(), customerInfo)
            manager.state.value = resultPair
        } else {
            val params = k_2(k_2.a_2().apply { a = "subs" })
            val purchaseResponseHandler = PurchaseResponseHandler(manager, customerInfo)
            billingClient.j(params, purchaseResponseHandler)
        }

        // Unit is returned only to satisfy the () -> Any type.
        return Unit
    }
}
