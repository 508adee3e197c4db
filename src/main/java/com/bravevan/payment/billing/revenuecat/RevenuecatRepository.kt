/*
 * Declares the store-side subscription contract. Every member except isRevenueCatSubscribed
 * returns nothing, so callers learn the outcomes by collecting event.
 */
package com.bravevan.payment.billing.revenuecat

import com.android.billingclient.api.Purchase
import com.bravevan.events.AdvanceEvent
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The store side of subscriptions: RevenueCat offerings, purchase, restore and entitlement, with
 * the results sent as events (PaymentEvents and LocalEvent).
 */
interface RevenuecatRepository {
    /**
     * This flow is exposed as mutable, so any holder of the repository can emit into it as well as
     * collect from it.
     */
    val event: MutableSharedFlow<AdvanceEvent>

    fun initRevenueCat()

    fun loadRevenueCatInfo()

    suspend fun loadAvailableOffersBasedOnId(id: String)

    suspend fun loadAvailableOffers()

    /**
     * Both transaction lists may be null, while customerInfo is always required.
     */
    suspend fun checkForProEntitlement(
        storeTransaction: List<StoreTransaction>?,
        purchaseList: List<Purchase>?,
        customerInfo: CustomerInfo,
        isRestore: Boolean,
    )

    fun purchase(productId: String)

    fun restore()

    fun showError(error: PurchasesError)

    fun isRevenueCatSubscribed(): Boolean

    fun loadRevenueCatSubscribedSky()
}
