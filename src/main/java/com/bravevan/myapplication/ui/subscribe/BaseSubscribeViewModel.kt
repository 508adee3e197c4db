/*
 * Runs a subscription screen: the UI calls into it and observes its LiveData event fields. It does
 * not return results from its calls. Three coroutines launched in init turn notification bus
 * events, login manager events and RevenueCat repository events into posted values. Offers are
 * requested at construction and can be reloaded by id. Purchases, restores and entitlement checks
 * go to the repository, and their outcomes come back through its event flow. Whether the blocking
 * view closes depends on the prefs subscription flag and on userService.
 */
package com.bravevan.myapplication.ui.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.auth.LoginManger
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import app.offers.SpecialOffer
import com.bravevan.myapplication.ui.payment.ui.toSpecialOffer
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.payment.billing.revenuecat.PaymentEvents
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository
import com.bravevan.payment.billing.revenuecat.model.OfferItem
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.launch
import javax.inject.Inject

class BaseSubscribeViewModel @Inject constructor(
    private val revenuecatRepository: RevenuecatRepository,
    internal val notificationsBus: NotificationsBus,
    private val prefs: Prefs,
    internal val userService: UserService,
    private val loginManger: LoginManger,
) : ViewModel() {

    /**
     * Holds only the offer items whose identifier equals the offering's current value; it is null
     * before the first offering event, or when the offering's list is null.
     */
    private var offeringPackage: List<OfferItem>? = null

    /**
     * Every output is set with postValue, so it can be set from any thread, but values posted in
     * quick succession to the same field can collapse to the latest one.
     */
    val showErrorDialog = SingleLiveEvent<Pair<String, String>>()
    val restorePurchases = SingleLiveEvent<CustomerInfo>()
    val makePurchases = SingleLiveEvent<Package>()
    val dismissDialog = SingleLiveEvent<Unit>()
    val closeBlockingView = SingleLiveEvent<Unit>()
    val restore = SingleLiveEvent<Unit>()
    val isUserLoggedIn = SingleLiveEvent<Boolean>()
    val showErrorWithInternalAccess = SingleLiveEvent<Pair<String, String>>()
    val offering = SingleLiveEvent<List<SpecialOffer>>()
    val auth0Login = SingleLiveEvent<Unit>()
    val loadingOffers = SingleLiveEvent<Boolean>()

    init {
        // Posted once at construction; nothing here updates it afterwards.
        isUserLoggedIn.postValue(userService.isLoggedIn())
        viewModelScope.launch {
            notificationsBus.listen {
                when (it) {
                    LocalEvent.LoginUserEvent -> {
                        // A login closes the blocking view only when prefs already report a
                        // subscription.
                        closeIfSubscribed()
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
        }

        viewModelScope.launch {
            loginManger.event.collect { event ->
                when (event) {
                    is LocalEvent.Auth0LoginEvent -> {
                        auth0Login.postValue(Unit)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        viewModelScope.launch {
            revenuecatRepository.event.collect { event ->
                when (event) {
                    is PaymentEvents.RevenuecatOfferingError -> {
                        showErrorDialog.postValue(Pair(event.error, event.message))
                    }
                    is PaymentEvents.RevenuecatPurchasesError -> {
                        // The dialog title is fixed to "Exception"; only the message comes from
                        // the PurchasesError.
                        showErrorDialog.postValue(Pair("Exception", event.purchasesError.message))
                    }
                    is PaymentEvents.RevenuecatMakePurchaseEvent -> {
                        makePurchases.postValue(event.package_)
                    }
                    is PaymentEvents.RevenuecatRestorePurchaseEvent -> {
                        restorePurchases.postValue(event.purchaserInfo)
                    }
                    is LocalEvent.PianoMakeSubscriptionSuccess -> {
                        // Other listeners are told first, and RevenueCat state is reloaded, before
                        // the dialog and blocking view are closed.
                        notificationsBus.broadcast(LocalEvent.UserSubscribeNotifications)
                        userService.loadRevenueCat()
                        dismissDialog.postValue(Unit)
                        closeBlockingView.postValue(Unit)
                    }
                    is LocalEvent.PianoRestoreSubscriptionSuccess -> {
                        notificationsBus.broadcast(LocalEvent.UserRestoreNotifications)
                        userService.loadRevenueCat()
                        dismissDialog.postValue(Unit)
                        closeBlockingView.postValue(Unit)
                        // Only the restore path also posts restore, after the closing events.
                        restore.postValue(Unit)
                    }
                    is LocalEvent.PianoMakeSubscriptionError -> {
                        showErrorWithInternalAccess.postValue(
                            Pair(
                                "Error",
                                "Something went wrong while trying to synchronize your subscription with our server"
                            )
                        )
                    }
                    is LocalEvent.PianoRemoteTermConversionErrorError -> {
                        showErrorWithInternalAccess.postValue(
                            Pair(
                                "Error while trying to synchronize",
                                "Something went wrong while trying to synchronize your subscription with our server"
                            )
                        )
                    }
                    is PaymentEvents.RevenuecatOfferingEvent -> {
                        val current = event.offer.current
                        // Example: current "default" with items "default" and "promo" keeps only
                        // "default"; a null list makes offering post null.
                        offeringPackage = event.offer.list?.filter { it.identifier == current }

                        // The loading flag is set back to false only here, when an offering event
                        // arrives.
                        loadingOffers.postValue(false)
                        offering.postValue(offeringPackage?.map {
                            it.toSpecialOffer()
                        })
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
        }

        // Offers are requested after the three collectors are launched, so the offering event is
        // handled by the collector above.
        loadOffers()
    }

    private fun closeIfSubscribed() {
        if (prefs.subscriptionStatus) {
            closeBlockingView.postValue(Unit)
        }
    }

    /**
     * Wraps the single store transaction in a list and passes null for billing purchases, so the
     * repository gets exactly one non-null list.
     */
    fun checkForProEntitlement(
        purchase: StoreTransaction,
        customerInfo: CustomerInfo,
        isRestore: Boolean,
    ) {
        viewModelScope.launch {
            revenuecatRepository.checkForProEntitlement(
                listOf(purchase),
                null,
                customerInfo,
                isRestore
            )
        }
    }

    /**
     * Mirror of the overload above: billing purchases go in the second slot and the store
     * transaction slot is null.
     */
    fun checkForProEntitlement(
        purchase: List<Purchase>,
        customerInfo: CustomerInfo,
        isRestore: Boolean
    ) {
        viewModelScope.launch {
            revenuecatRepository.checkForProEntitlement(
                null,
                purchase,
                customerInfo,
                isRestore
            )
        }
    }

    /**
     * True when RevenueCat reports a subscription while the prefs flag is still false. For
     * example, true and false gives true; once prefs are true it returns false.
     */
    fun isActiveSubscription(): Boolean {
        return userService.isRevenueCatSubscribed() && !prefs.subscriptionStatus
    }

    fun closeArticleAndBlock() {
        if (isActiveSubscription()) {
            closeBlockingView.postValue(Unit)
        }
    }

    fun showError(error: PurchasesError) {
        revenuecatRepository.showError(error)
    }

    /**
     * Closes the blocking view unconditionally, then lets closeArticle decide whether to
     * broadcast.
     */
    fun closeArticleAndBlockingView() {
        closeBlockingView.postValue(Unit)
        closeArticle()
    }

    fun closeArticle() {
        // A coroutine is needed because suspendBroadcast suspends; the article close is broadcast
        // only for users who are not subscribed.
        viewModelScope.launch {
            if (!userService.isUserSubscribed()) {
                notificationsBus.suspendBroadcast(LocalEvent.CloseArticleEvent)
            }
        }
    }

    fun purchase(productId: String) {
        revenuecatRepository.purchase(productId)
    }

    fun restore() {
        revenuecatRepository.restore()
    }

    /**
     * Null, "" or "   " load the default offers; any other id loads offers for that id. Results
     * arrive later as a RevenuecatOfferingEvent.
     */
    fun loadOffers(id: String? = null) {
        viewModelScope.launch {
            loadingOffers.postValue(true)
            when {
                id.isNullOrBlank() -> {
                    revenuecatRepository.loadAvailableOffers()
                }
                else -> {
                    revenuecatRepository.loadAvailableOffersBasedOnId(id)
                }
            }
        }
    }

    fun login() {
        // Nothing is returned; the screen reacts only through the init collectors, for example an
        // Auth0LoginEvent posting auth0Login.
        loginManger.showLoginScreen()
    }
}
