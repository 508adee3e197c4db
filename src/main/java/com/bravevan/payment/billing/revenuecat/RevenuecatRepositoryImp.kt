/*
 * Wraps the RevenueCat SDK to configure it, load offerings and customer info, and turn each
 * package into a display-ready offer item. It also forwards purchase, restore and subscription
 * results as events on a shared flow. initRevenueCat configures the SDK, then loadRevenueCatInfo
 * fetches subscription status and offerings. The fetched offering map and chosen offering id are
 * cached in fields read later by loadAvailableOffers, loadAvailableOffersBasedOnId and purchase,
 * so those calls emit nothing until offerings have arrived. After a purchase or restore,
 * checkForProEntitlement maps each transaction to a Transaction and validates a match against the
 * active entitlement with Piano.
 */
package com.bravevan.payment.billing.revenuecat

import android.content.Context
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.domain.usecases.configuration.GetTermIdUseCase
import com.bravevan.domain.usecases.configuration.GetTermIdsUseCase
import com.bravevan.events.AdvanceEvent
import com.bravevan.events.LocalEvent
import com.bravevan.model.Transaction
import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand
import com.bravevan.payment.billing.revenuecat.model.OfferItem
import com.bravevan.payment.billing.revenuecat.model.OfferItems
import com.bravevan.payment.billing.revenuecat.model.getToDescription
import com.bravevan.payment.billing.revenuecat.model.getToTitle
import com.bravevan.payment.billing.revenuecat.model.toPrefix
import com.bravevan.piano.data.PianoRepository
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Implements the SDK's customer-info and offerings callback interfaces, but the data this class
 * uses arrives through the lambda-based fetches below.
 */
class RevenuecatRepositoryImp @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getTermIdUseCase : GetTermIdUseCase,
    private val getTermIdsUseCase : GetTermIdsUseCase,
    private val globalPianoSubscriberCommand : CheckGlobalPianoSubscriberCommand,
    private val pianoRepository : PianoRepository,
    private val auth0Repository: Auth0Repository,
    internal val affiliateInfo: AffiliateInfo,
    internal val prefs: Prefs,
    private val remoteConfigService: RemoteConfigService,
    private val scope: CoroutineScope
) : RevenuecatRepository, ReceiveCustomerInfoCallback, ReceiveOfferingsCallback {

    /**
     * Offering whose packages purchase() searches. It is set from remote config or the SDK's
     * current offering, and replaced by loadAvailableOffersBasedOnId.
     */
    private var currentOfferId : String? = null
    /**
     * Cached flag read by isRevenueCatSubscribed. It is refreshed asynchronously, so a read right
     * after a check can still see the previous value.
     */
    private var isRevenuecatSubscribed = false
    /**
     * Every offering keyed by identifier, null until the first successful fetch; getTheItems
     * flattens all of them, not only the current one.
     */
    private var offeringList: Map<String, Offering>? = null

    /**
     * No replay buffer, so events emitted while nothing collects are dropped.
     */
    override val event = MutableSharedFlow<AdvanceEvent>()

    /**
     * Logged-in users get the authenticated offering id, falling back to the general one when it
     * is null; logged-out users always get the general one.
     */
    private fun getCurrentOffer() : String?{
        return if (auth0Repository.isLoggedIn()){
            remoteConfigService.getSubscriptionOfferingAuthenticated() ?: remoteConfigService.getSubscriptionOffering()
        }else{
            remoteConfigService.getSubscriptionOffering()
        }
    }

    override fun initRevenueCat() {
        // When the affiliate has no key, the SDK is not configured and neither offerings nor
        // subscription status are fetched.
        if (affiliateInfo.getRevenueCatApiKey().isNotEmpty()){
            Purchases.configure(
                PurchasesConfiguration.Builder(context, affiliateInfo.getRevenueCatApiKey()).build()
            )
            loadRevenueCatInfo()
        }
    }

    override fun loadRevenueCatInfo() {
        // Both calls start independent async SDK requests whose results can arrive in either
        // order.
        checkIsRevenuecatSubscribed()
        loadOffers()
    }

    private fun loadOffers(){
        // Errors are ignored, leaving the cached offerings unchanged. On success, a null or blank
        // remote-config id falls back to the SDK's current offering; for example, an empty id from
        // remote config selects offerings.current.
        Purchases.sharedInstance.getOfferingsWith(
            onError = {
            },
            onSuccess = { offerings ->
                offeringList = offerings.all
                currentOfferId = getCurrentOffer().takeIf { !it.isNullOrEmpty() } ?: offerings.current?.identifier
                broadcastEvent(PaymentEvents.RevenuecatOfferingEvent(
                    OfferItems(
                        offeringId = currentOfferId,
                        items = getTheItems()
                    )
                ))
            }
        )
    }

    /**
     * Builds one OfferItem per package across every cached offering, flattened into a single list;
     * returns null when nothing has been fetched.
     */
    private fun getTheItems() : List<OfferItem>?{

        return offeringList?.flatMap {offerSky->
            val offerItem = mutableListOf<OfferItem>()

            offerSky.value.availablePackages.forEach { pkgSky->
                val defaultOption = pkgSky.product.subscriptionOptions?.first { it == pkgSky.product.defaultOption }

                // Uses the default option's intro-phase price when there is one, otherwise the
                // product's regular price.
                val priceAfterIntro = defaultOption?.introPhase?.price?.formatted ?: pkgSky.product.price.formatted

                // For example, an intro price of "$0.99" becomes "$0.99/" followed by the
                // package-type prefix.
                val pricePerTime = "${priceAfterIntro}/${pkgSky.packageType.toPrefix()}"

                // Each option's phases become a header and breakdown pair; a missing option yields
                // an empty header, which the selection below treats as unavailable.
                val basePlanPrices = pkgSky.product.subscriptionOptions?.basePlan?.pricingPhases?.formatPricingPhases() ?: Pair("", listOf())
                val defaultOfferPrices = pkgSky.product.subscriptionOptions?.defaultOffer?.pricingPhases?.formatPricingPhases() ?: Pair("", listOf())
                val freeTrialPrices = pkgSky.product.subscriptionOptions?.freeTrial?.pricingPhases?.formatPricingPhases() ?: Pair("", listOf())
                val introOfferPrices = pkgSky.product.subscriptionOptions?.introOffer?.pricingPhases?.formatPricingPhases() ?: Pair("", listOf())

                // Priority is intro offer, then free trial, then base plan, then default offer;
                // the first with a non-empty header wins.
                val (priceHeader, priceBreakdown) = when {
                    introOfferPrices.first.isNotEmpty() -> introOfferPrices
                    freeTrialPrices.first.isNotEmpty() -> freeTrialPrices
                    basePlanPrices.first.isNotEmpty() -> basePlanPrices
                    defaultOfferPrices.first.isNotEmpty() -> defaultOfferPrices
                    else -> "No available plans" to emptyList()
                }

                // Empty when there is no intro price, because priceAfterIntro then equals the
                // regular price.
                val theLastPaymentDetail = if (priceAfterIntro == pkgSky.product.price.formatted) ""
                else "Renews at ${pkgSky.product.price.formatted}/${pkgSky.packageType.toPrefix()} afterward"

                // With two or more breakdown lines, the last is replaced by a renewal line. With
                // exactly one, it is replaced only when there is an intro price; otherwise the
                // breakdown is kept. E.g. ["$5 <period> afterward", "$10 <period> afterward"]
                // becomes ["$5 <period> afterward", "Renews at $10/<prefix> afterward"].
                val priceBreakdownTheLastItem = if(priceBreakdown.size > 1){
                    priceBreakdown.dropLast(1)+("Renews at ${pkgSky.product.price.formatted}/${pkgSky.packageType.toPrefix()} afterward")
                }else{
                    if(priceBreakdown.size == 1 && theLastPaymentDetail.isNotEmpty()){
                        listOf(theLastPaymentDetail)
                    }else{
                        priceBreakdown
                    }
                }
                // Empty for the offering's monthly package itself. Otherwise it is the currency
                // code followed by twelve times the monthly package's price, and empty when no
                // monthly package exists or the price is zero. E.g. 4,990,000 micros gives
                // "USD/59.88".
                val perMonth = if(offerSky.value.monthly == pkgSky) ""
                else
                    (offerSky.value.monthly?.product?.price?.amountMicros ?: 0L).getOriginalPrice().let {
                        if(it == 0.0)""
                        else "${pkgSky.product.price.currencyCode}/$it"
                    }

                // Arguments are positional, so their order must match OfferItem's constructor
                // parameters.
                offerItem.addAll(listOf(
                    OfferItem(
                            offerSky.value.identifier,
                        pkgSky.product.title,
                            pkgSky.product.description,
                            pkgSky.product.id,
                            pricePerTime,
                            pkgSky.product.period?.getToTitle() ?: "",
                            pkgSky.product.price.formatted,
                            perMonth,
                            priceHeader,
                            priceBreakdownTheLastItem
                        )
                ))
            }
            offerItem
        }
    }

    // Yearly amount from a monthly price given in micros
    private fun Long.getOriginalPrice() : Double{
        // E.g. 4,990,000 × 12 / 1,000,000 = 59.88.
        return ((this.toDouble() * 12) / 1000000)
    }

    /**
     * Null or empty phases give an empty header, which getTheItems reads as no plan for that
     * option.
     */
    private fun List<PricingPhase>?.formatPricingPhases():Pair<String, List<String>> {
        if(this.isNullOrEmpty()){
            return "" to listOf()
        }else{
            // The first phase forms the header and each later phase adds one line. E.g. phases
            // [$0.99, $9.99] give "$0.99 for the first <period>" and ["$9.99 <period> afterward"].
            val priceHeader = "${this[0].price.formatted} for the first ${this[0].billingPeriod.getToDescription()}"
            val priceBreakdown = mutableListOf<String>()
            this.drop(1).forEach {
                priceBreakdown.add("${it.price.formatted} ${it.billingPeriod.getToDescription()} afterward")
            }
            return priceHeader to priceBreakdown
        }
    }

    /**
     * Success updates the cached flag and announces RevenueCatLoaded; an error clears the flag
     * without emitting anything.
     */
    private fun checkIsRevenuecatSubscribed(){
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                isRevenuecatSubscribed = false
            },
            onSuccess = { customerInfo ->
                isRevenuecatSubscribed = customerInfo.activeSubscriptions.isNotEmpty()

                broadcastEvent(LocalEvent.RevenueCatLoaded)
            })
    }

    /**
     * An unknown id, or a call before offerings load, leaves currentOfferId unchanged and emits
     * nothing. The event is emitted directly and suspends, unlike broadcastEvent.
     */
    override suspend fun loadAvailableOffersBasedOnId(id: String){
        offeringList?.get(id)?.let {
            currentOfferId = id
            event.emit(PaymentEvents.RevenuecatOfferingEvent(
                OfferItems(
                    offeringId = currentOfferId,
                    items = getTheItems()
                )
            ))
        }
    }

    /**
     * Re-emits the items for the current offering; does nothing until an offering id has been
     * chosen.
     */
    override suspend fun loadAvailableOffers(){
        currentOfferId?.let {
            loadAvailableOffersBasedOnId(it)
        }
    }

    /**
     * Starts a fresh status fetch, then converts and checks each store transaction and each Play
     * purchase in turn; either list may be null. collect suspends until each single-value flow
     * completes.
     */
    override suspend fun checkForProEntitlement(storeTransaction: List<StoreTransaction>?, purchaseList: List<Purchase>?, customerInfo: CustomerInfo, isRestore: Boolean) {
        checkIsRevenuecatSubscribed()
        storeTransaction?.forEach {
            // Each conversion flow sends exactly one value, so the check runs once per
            // transaction, and a null conversion is skipped.
            convertPurchaseToTransaction(null, it, customerInfo).collect { trnsc->
                trnsc?.let {
                    checkForProEntitlement( trnsc, customerInfo, isRestore)
                }
            }
        }
        purchaseList?.forEach {
            convertPurchaseToTransaction(it, null, customerInfo).collect { trnsc->
                trnsc?.let {
                    checkForProEntitlement( trnsc, customerInfo, isRestore)
                }
            }
        }
    }

    /**
     * A transaction counts only when its product id equals the first active entitlement's product.
     * It then sets the flag at once, ahead of the async status fetch, and goes on to Piano.
     */
    private fun checkForProEntitlement(purchaseTransaction: Transaction, purchaserInfo: CustomerInfo, isRestore: Boolean) {
        if (checkRevenuecatOfferingError(purchaserInfo)){
            if (purchaseTransaction.productId == purchaserInfo.entitlements.active.values.first().productIdentifier){
                isRevenuecatSubscribed = true
                validatePurchaseWithPiano(isRestore, purchaseTransaction)
            }
        }
    }

    /**
     * Returns whether any subscription is active, emitting an error event when none is.
     */
    private fun checkRevenuecatOfferingError(purchaserInfo: CustomerInfo) : Boolean{
        if (purchaserInfo.activeSubscriptions.isEmpty()){
            broadcastEvent(PaymentEvents.RevenuecatOfferingError("Error","No Active Subscriptions Found"))
            return false
        }
        return true
    }

    private fun validatePurchaseWithPiano(isRestore: Boolean, purchaseTransaction: Transaction){
        // A single mapped term id is tried alone; a product mapped to no term id tries every
        // configured term id instead.
        val theOneSubscription = getTermIdUseCase.invoke(purchaseTransaction.productId)
        verifyWithTerms(
            isRestore, purchaseTransaction,
            if(theOneSubscription.isNotEmpty()) listOf(theOneSubscription) else getTermIdsUseCase.invoke()
            )
    }

    /**
     * Runs on the injected scope, so callers return before Piano answers.
     */
    private fun verifyWithTerms(isRestore: Boolean, purchaseTransaction: Transaction, termIds: List<String>){
        scope.launch {
            // With Piano disabled, neither a success nor an error event is emitted.
            if(remoteConfigService.disablePiano()) return@launch
            // Logged-out users are reported as successful without contacting Piano.
            if(!auth0Repository.isLoggedIn()) {
                broadcastEvent(
                    if(isRestore) LocalEvent.PianoRestoreSubscriptionSuccess
                    else LocalEvent.PianoMakeSubscriptionSuccess
                )
                return@launch
            }
            // Tries term ids in order. Any result other than PianoMakeSubscriptionError counts as
            // active and stops the loop; if every term id fails, nothing is emitted.
            for (termId in termIds) {
                val isActive = pianoRepository.checkSubscription(
                    isRestore,
                    purchaseTransaction,
                    globalPianoSubscriberCommand.execute(),
                    termId
                ) != LocalEvent.PianoMakeSubscriptionError
                if(isActive){
                    broadcastEvent(
                        if(isRestore) LocalEvent.PianoRestoreSubscriptionSuccess
                        else LocalEvent.PianoMakeSubscriptionSuccess
                    )
                    return@launch
                }
            }
        }
    }

    /**
     * Searches only the current offering and emits a make-purchase event carrying the matching
     * package; the SDK's purchase call is not made here. An unknown product, or a call before
     * offerings load, emits nothing.
     */
    override fun purchase(productId : String){
        offeringList?.let { packages->
            packages[currentOfferId]?.let { product ->
                product.availablePackages?.let {
                     it.firstOrNull { pkg->
                        pkg.product.id == productId
                    }?.also {
                        broadcastEvent(PaymentEvents.RevenuecatMakePurchaseEvent(it))
                    }
                }
            }
        }
    }

    override fun restore() {
        // Failures go through showError; success emits the restored customer info.
        Purchases.sharedInstance.restorePurchasesWith(::showError) {
            broadcastEvent(PaymentEvents.RevenuecatRestorePurchaseEvent(it))
        }
    }

    override fun showError(error: PurchasesError) {
        broadcastEvent(PaymentEvents.RevenuecatPurchasesError(error))
    }

    override fun onReceived(offerings: Offerings) {
    }

    override fun onError(error: PurchasesError) {
    }

    override fun onReceived(customerInfo: CustomerInfo) {
    }

    /**
     * Launches a coroutine per event so the caller never suspends; the order between separately
     * launched emits depends on the scope's dispatcher.
     */
    private fun broadcastEvent(localeEvent: AdvanceEvent){
        scope.launch { event.emit(localeEvent) }
    }

    /**
     * The product id always comes from the first active entitlement, not from the purchase itself.
     * A null Transaction is sent when both inputs are null.
     */
    private fun convertPurchaseToTransaction(purchase: Purchase?, storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) : Flow<Transaction?> {
        return channelFlow {
            var purchaseData : Transaction? = null

            val productId = customerInfo.entitlements.active.values.first().productIdentifier

            if (purchase != null){
                // A missing Auth0 id token becomes an empty Piano token.
                purchaseData = purchase.toTransaction(prefs.auth0IdToken ?: "",productId,affiliateInfo.pianoAid)
            } else if (storeTransaction != null){
                purchaseData = storeTransaction.toTransaction(prefs.auth0IdToken ?: "",productId,affiliateInfo.pianoAid)
            }
            send(purchaseData)
        }
    }

    private fun Purchase.toTransaction(
        pianoToken : String,
        productId: String,
        pianoAid: String
    ): Transaction {
        return Transaction(
            developerPayload = this.developerPayload,
            orderId = this.orderId,
            packageName = this.packageName,
            purchaseTime = this.purchaseTime,
            purchaseState = this.purchaseState,
            purchaseToken = this.purchaseToken,
            signature = this.signature,
            autoRenewing = this.isAutoRenewing,
            pianoToken = pianoToken,
            pianoAid = pianoAid,
            productId = productId
        )
    }

    private fun StoreTransaction.toTransaction(
        pianoToken : String,
        productId: String,
        pianoAid: String
    ): Transaction {
        // Store transactions have no developer payload, so it is blank, and the package name comes
        // from affiliate info. purchaseState is stored as its enum ordinal, and a null auto-renew
        // flag becomes false.
        return Transaction(
            developerPayload = "",
            orderId = this.orderId,
            packageName = affiliateInfo.getPackageName(),
            purchaseTime = this.purchaseTime,
            purchaseState = this.purchaseState.ordinal,
            purchaseToken = this.purchaseToken,
            signature = this.signature,
            autoRenewing = this.isAutoRenewing == true,
            pianoToken = pianoToken,
            pianoAid = pianoAid,
            productId = productId
        )
    }

    /**
     * Reflects the last completed status fetch or matched transaction.
     */
    override fun isRevenueCatSubscribed(): Boolean {
        return isRevenuecatSubscribed
    }

    /**
     * Emits the first active subscription id, NoRevenueCatSubscription when there is none, or
     * ErrorRevenueCatSubscription on failure. Unlike checkIsRevenuecatSubscribed, it leaves the
     * cached flag untouched.
     */
    override fun loadRevenueCatSubscribedSky() {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                broadcastEvent(LocalEvent.ErrorRevenueCatSubscription)
            },
            onSuccess = {
                it.activeSubscriptions.firstOrNull()?.let { sub->
                    broadcastEvent(LocalEvent.ActiveSku(sub))
                } ?: kotlin.run {
                    broadcastEvent(LocalEvent.NoRevenueCatSubscription)
                }
            })
    }
}
