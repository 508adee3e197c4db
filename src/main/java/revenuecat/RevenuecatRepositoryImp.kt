/*
 * Central RevenueCat repository: configure sets up the shared Purchases instance and refresh
 * starts customer-info and offer loading, while other calls restore purchases, pick a package or
 * reselect an offering. Results are RevenuecatEvent values pushed onto one shared flow, either by
 * dependencies given the flow or through broadcastEvent. processPurchases turns each transaction
 * into a flow whose collectors validate it and set the subscribed flag that isSubscribed reads.
 */
package revenuecat

import app.di.BaseApplication
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.restorePurchasesWith
import events.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.AppLogging

internal class RevenuecatRepositoryImp constructor(
    private val context: BaseApplication,
    internal val dependencies: RevenuecatRepositoryDependencies
) : RepositoryApi,
    ReceiveCustomerInfoCallback,
    ReceiveOfferingsCallback {
    /**
     * With no replay, an event emitted while nothing collects is dropped, so a screen must
     * subscribe before it triggers the call whose result it needs.
     */
    private val eventFlow: MutableSharedFlow<Event> = MutableSharedFlow(replay = 0)

    override fun eventFlow(): MutableSharedFlow<Event> = eventFlow

    /**
     * Restores purchases through Purchases.sharedInstance, which configure must have set up first;
     * success is broadcast as a restore event by CallbackAdapter6, failure as a purchases error.
     */
    override fun loadOfferings() {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                showError(it)
            },
            onSuccess = CallbackAdapter6(this)
        )
    }

    override fun showError(error: PurchasesError) {
        AppLogging.logger.log("Revenuecat PurchasesError $error")
        val puchasedError = RevenuecatEvent.RevenuecatPurchasesError(error)
        broadcastEvent(puchasedError)
    }

    override fun isSubscribed(): Boolean {
        return dependencies.subscriptionManager.subscribed
    }

    override fun refresh() {
        dependencies.subscriptionManager.observeCustomerInfo(eventFlow)
        dependencies.offerManager.loadOffers(eventFlow)
    }

    override fun configure() {
        val configuration =
            PurchasesConfiguration
                .Builder(context, "REVENUECAT_API_KEY")
                .build()
        // Must run before anything reads Purchases.sharedInstance; refresh comes after it so
        // observers start only once the SDK is configured.
        Purchases.configure(configuration)
        AppLogging.logger.log("Revenuecat Purchases.configure")
        refresh()
    }

    /**
     * Finds the package in the selected offering whose product id equals productId; if no offering
     * is selected or no package matches, nothing is broadcast and no error is raised.
     */
    override fun purchase(productId: String) {
        val offerings = dependencies.offerManager.selectedOfferings
        val currentOffering =
            dependencies.offerManager.selectedOfferingId?.let {
                offerings?.get(it)
            }
        val product =
            currentOffering?.availablePackages?.find { offering ->
                offering.product.id == productId
            }
        product?.let {
            AppLogging.logger.log("Revenuecat RevenuecatMakePurchaseEvent $product")
            val purchaseEvent = RevenuecatEvent.RevenuecatMakePurchaseEvent(it)
            broadcastEvent(purchaseEvent)
        }
    }

    override suspend fun fetchOffer(availableOfferingId: String) {
        dependencies.offerManager.selectOffering(availableOfferingId, eventFlow)
    }

    override fun onError(error: PurchasesError) {
        AppLogging.logger.log("Revenuecat PurchasesError $error")
    }

    /**
     * Does nothing when no offering id has been selected yet.
     */
    override suspend fun fetchCurrentOffering() {
        dependencies.offerManager.selectedOfferingId?.let {
            dependencies.offerManager.selectOffering(it, eventFlow)
        }
    }

    override fun onReceived(offerings: Offerings) {
        AppLogging.logger.log("Revenuecat Received $offerings")
    }

    override fun observeCustomerInfo() {
        dependencies.subscriptionManager.fetchCustomerInfo(eventFlow)
    }

    override fun onReceived(p: CustomerInfo) {
        AppLogging.logger.log("Revenuecat CustomerInfo $p")
    }

    /**
     * Launching in the scope lets non-suspending callbacks emit, since emit can suspend until
     * every current subscriber has taken the event.
     */
    fun broadcastEvent(event: RevenuecatEvent) {
        dependencies.scope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * Transactions are handled one after another because collect suspends until each flow
     * completes; store transactions go before Purchase objects, and a null list is skipped.
     */
    override suspend fun processPurchases(
        transactions: List<StoreTransaction>?,
        purchase: List<Purchase>?,
        customerInfo: CustomerInfo,
        restored: Boolean
    ) {
        dependencies.subscriptionManager.observeCustomerInfo(eventFlow)
        transactions?.forEach { storeTransaction ->
            dependencies.transactionProcessor
                .customerInfoFlow(
                    storeTransaction = storeTransaction,
                    customerInfo = customerInfo
                ).collect(PurchaseStoreCollector(this, customerInfo, restored))
        }
        purchase?.forEach { purchase ->
            dependencies.transactionProcessor
                .customerInfoFlow(
                    purchase = purchase,
                    customerInfo = customerInfo
                ).collect(PurchaseRestoreCollector(this, customerInfo, restored))
        }
    }
}
