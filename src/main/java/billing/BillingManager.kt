/*
 * Holds the billing client, a connected flag that BillingListener updates, and a state flow
 * pairing a list with an optional CustomerInfo. The flow starts as an empty list with null. The
 * init block builds the client once and registers a PurchaseUpdateListener that is given this
 * manager.
 */
package billing

import app.support.PurchaseUpdateListener
import com.android.billingclient.api.a_2
import com.android.billingclient.api.b
import com.revenuecat.purchases.CustomerInfo
import app.util6.f_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.base.ScreenInfo
import vm.AppLogging

class BillingManager(screenInfo: ScreenInfo) {
    /**
     * SubscriptionSyncTask writes here. Outside code should collect stateFlow, which is the
     * read-only view of this flow.
     */
    val state: MutableStateFlow<Pair<List<Any>, CustomerInfo?>> = MutableStateFlow(Pair(listOf(), null))

    val stateFlow: StateFlow<Pair<List<Any>, CustomerInfo?>> = state.asStateFlow()

    val billingClient: b
    var connected = false

    init {
        billingClient = a_2
            .b(screenInfo)
            .apply {
                a = f_2(false)
                // This manager is passed in while it is still being constructed, before
                // billingClient is assigned.
                c = PurchaseUpdateListener(this@BillingManager)
            }.a()
    }

    companion object {
        fun log(msg: String) {
            AppLogging.logger.log("BillingManager  ${msg}")
        }
    }
}
