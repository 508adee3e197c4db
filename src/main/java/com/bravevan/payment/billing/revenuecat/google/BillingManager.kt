/*
 * Reads Play subscription purchases and publishes them with a CustomerInfo through one state flow.
 * queryPurchases reuses a ready connection or opens a new one. loadSubscriptions then checks
 * subscription support and queries SUBS purchases asynchronously. Each failing result code still
 * writes an empty list with the caller's CustomerInfo, but a disconnect on its own writes nothing.
 */
package com.bravevan.payment.billing.revenuecat.google

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Reads the user's Play subscription purchases for a restore. The result goes out through
 * purchases together with the CustomerInfo the restore returned; where Play Billing is not
 * available the purchase list is empty, so nothing is validated.
 */
class BillingManager(activity: Activity) {

    /**
     * Holds the latest (purchases, customerInfo) pair. As a StateFlow it skips a value equal to
     * the current one, so a repeated identical result does not reach collectors again.
     */
    private val state = MutableStateFlow<Pair<List<Purchase>, CustomerInfo?>>(Pair(listOf(), null))

    /** Starts empty with no customer info; a restore fills both. */
    val purchases: StateFlow<Pair<List<Purchase>, CustomerInfo?>> = state.asStateFlow()

    /**
     * The purchase-update listener only logs, so purchases made through this client are not
     * written to state.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener { billingResult, _ -> log("onPurchasesUpdated(...), billingResult=$billingResult") }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Set true only after a successful setup and cleared on disconnect, so the next queryPurchases
     * call opens a new connection.
     */
    private var connected = false

    /** Connects when needed, then loads the subscription purchases for customerInfo. */
    fun queryPurchases(customerInfo: CustomerInfo) {
        if (connected && billingClient.isReady) {
            loadSubscriptions(customerInfo)
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                log("onBillingServiceDisconnected()")
                // Cleared so the next queryPurchases call reconnects instead of querying a dead
                // client.
                connected = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                log("onBillingSetupFinished(...), billingResult=$billingResult")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true
                    loadSubscriptions(customerInfo)
                } else {
                    // Publishes an empty list with the given CustomerInfo, the same outcome as
                    // when subscriptions are unsupported.
                    state.value = Pair(listOf(), customerInfo)
                }
            }
        })
    }

    private fun loadSubscriptions(customerInfo: CustomerInfo) {
        val supported = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (supported.responseCode != BillingClient.BillingResponseCode.OK) {
            log("isSubscriptionPurchaseSupported(), not supported, error response: $supported")
            state.value = Pair(listOf(), customerInfo)
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The callback writes state later, and until then collectors still see the previous pair.
        // A non-OK code publishes an empty list; for example, a SERVICE_UNAVAILABLE result gives
        // (emptyList, customerInfo).
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            state.value = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Pair(purchaseList, customerInfo)
            } else {
                Pair(listOf(), customerInfo)
            }
        }
    }

    companion object {
        fun log(msg: String) {
            Timber.tag("BillingManager").d(msg)
        }
    }
}
