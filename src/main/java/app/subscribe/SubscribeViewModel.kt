package app.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.NotificationsBus
import app.offers.SpecialOffer
import app.preferences.SharedPrefsStore
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch

class SubscribeViewModel(
    val revenuecatRepository: RepositoryApi,
    val notificationsBus: NotificationsBus,
    val settingsStore: SharedPrefsStore?,
    val userService: SubscriptionBridge,
    val loginManger: LoginManager,
) : ViewModel() {
    /**
     * Live event fired when a problem happens somewhere, to show an error Toast popup
     */
    val alertMessage = LiveEvent<Pair<String, String>>()

    /**
     * live event with previous purchase info
     */
    val proEntitlementInfo = LiveEvent<CustomerInfo>()

    /**
     * LiveData with the product package option (1 month, 1 year, etc).
     */
    val packageOptions = LiveEvent<Package>()

    /**
     * live event used to communicate to the fragment to return to the app
     */
    val proceedEvent = LiveEvent<Unit>()

    /**
     * live event for when a close Article event happens
     */
    val articleOpen = LiveEvent<Boolean>()

    /**
     * live event triggered after a login attempt, to make the fragment to reload subscriptions
     */
    val refreshRequested = LiveEvent<Unit>()

    /**
     * LiveData flag initialized from the user service state
     */
    val userLoggedIn = LiveEvent<Boolean>()

    /**
     * LiveData containing the prices text messages for the special offers (pro / cloud / etc)
     */
    val priceMessages = LiveEvent<Pair<String, String>>()

    /**
     * LiveData holding the offers info before sending to UI
     */
    val offers = LiveEvent<List<SpecialOffer>>()

    /**
     * cached current offers locally
     */
    var cachedOffers: ArrayList<SpecialOffer>? = null

    /**
     * live event triggered after confirming purchase, to show animation and close activity from inside fragment
     */
    val purchaseCompleted = LiveEvent<Unit>()

    /**
     * Flag to know if there is an offer load operation in progress
     */
    val loadingOffers = LiveEvent<Boolean>()

    init {
        // Seeded synchronously from the user service so observers have a value before any
        // coroutine runs.
        userLoggedIn.value = userService.isSubscribed()

        // The three loaders run as separate coroutines, so none waits on another and their order
        // of completion is not fixed.
        viewModelScope.launch {
            SubscriptionStatusLoader(this@SubscribeViewModel)()
        }
        viewModelScope.launch {
            RestoreResultCollector(this@SubscribeViewModel)()
        }
        viewModelScope.launch {
            SubscriptionStateLoader(this@SubscribeViewModel)()
        }

        // Runs last in init, after the loaders are launched, and with null so the current offering
        // is fetched.
        loadOffers(null)
    }

    fun closeArticle() {
        viewModelScope.launch {
            // The close event is broadcast only when the user service reports not enabled;
            // otherwise closing does nothing further.
            if (!userService.isEnabled()) {
                notificationsBus.suspendBroadcast(Event.ArticleClosed)
            }
        }
    }

    fun onArticleDismissed() {
        articleOpen.value = false
        closeArticle()
    }

    fun loadOffers(offerId: String?) {
        viewModelScope.launch {
            // Set before the fetch is started, so observers see loading while the request runs.
            loadingOffers.value = true
            // A null, empty or whitespace-only id falls back to the current offering instead of a
            // specific offer.
            if (offerId.isNullOrBlank()) {
                revenuecatRepository.fetchCurrentOffering()
            } else {
                revenuecatRepository.fetchOffer(offerId)
            }
        }
    }
}
