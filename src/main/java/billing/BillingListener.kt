/*
 * Reacts to billing connection callbacks. A disconnect clears the manager's connected flag. A
 * finished setup whose result field a equals 0 sets the flag and then runs the subscription sync
 * task.
 */
package billing

import billing.BillingManager.Companion.log
import com.android.billingclient.api.d_2

/**
 * 1) Handling billing service connections.
 */
class BillingListener(val manager: BillingManager, val task: SubscriptionSyncTask) : e9.b {

    override fun onBillingServiceDisconnected() {
        log("onBillingServiceDisconnected()")
        // This listener only records the drop and does not try to reconnect.
        manager.connected = false
    }

    override fun onBillingSetupFinished(billingResult: d_2) {
        log("onBillingSetupFinished(...), billingResult=$billingResult")
        if (billingResult.a == 0) {
            // GooglePlay is Ready
            manager.connected = true
            // 2) Restoring Subscriptions.
            task()
        }
    }
}
