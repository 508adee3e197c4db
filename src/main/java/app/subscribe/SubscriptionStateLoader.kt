/*
 * Collects RevenueCat manager events until the caller's coroutine is cancelled and turns each one
 * into view model LiveData updates that BaseSubscribeFragment observes. Offering and purchase
 * errors become alerts, and sync failures become toasts. A successful sync broadcasts on the bus,
 * refreshes the user and emits the proceed and article-open signals. Offerings are filtered to the
 * current one and mapped to SpecialOffer. Any event no branch matches is ignored.
 */
package app.subscribe

import app.events.Event
import offers.toSpecialOffer
import revenuecat.RevenuecatEvent

class SubscriptionStateLoader(private val viewModel: BaseSubscribeViewModel) {
    suspend fun load() {
        viewModel.revenuecatManager.events().collect { event ->
            when (event) {
                is RevenuecatEvent.OfferingError -> {
                    // The fragment shows this title and message pair through showAlert.
                    viewModel.alertMessage.value = Pair("Error", "No Active Subscriptions Found")
                }
                is RevenuecatEvent.PurchasesErrorEvent -> {
                    viewModel.alertMessage.value =
                        Pair("Exception", event.purchasesError.message)
                }
                is RevenuecatEvent.MakePurchaseEvent -> {
                    // Feeds the fragment's packageOptions observer, which calls showPackages.
                    viewModel.packageOptions.value = event.purchasePackage
                }

                is RevenuecatEvent.RestorePurchaseEvent -> {
                    // Starts WorkflowVerificationService in the fragment.
                    viewModel.proEntitlementInfo.value = event.purchaserInfo
                }
                is Event.PurchaseSynced -> {
                    // The bus is notified first, then the user is refreshed, and only then does
                    // the UI proceed and open the article.
                    viewModel.notificationsBus.broadcast(
                        Event.SubscriptionPurchased
                    )
                    viewModel.userService.refreshUser()
                    viewModel.proceedEvent.value = Unit
                    viewModel.articleOpen.value = true
                }
                is Event.RestoreSynced -> {
                    viewModel.notificationsBus.broadcast(Event.SubscriptionRestored)
                    viewModel.userService.refreshUser()
                    viewModel.proceedEvent.value = Unit
                    viewModel.articleOpen.value = true
                    // Only a restore also asks MainActivity to rebuild navigation through
                    // initNav(true).
                    viewModel.refreshRequested.value = Unit
                }
                is Event.PurchaseSyncFailed -> {
                    // Sync failures go to priceMessages, which the fragment shows as a toast
                    // rather than an alert.
                    viewModel.priceMessages.value =
                        Pair(
                            "Error",
                            "Something went wrong while trying to synchronize your subscription with our server"
                        )
                }
                is Event.RestoreSyncFailed -> {
                    viewModel.priceMessages.value =
                        Pair(
                            "Error while trying to synchronize",
                            "Something went wrong while trying to synchronize your subscription with our server"
                        )
                }
                is RevenuecatEvent.OfferingEvent -> {
                    // Keeps entries whose identifier equals current. For example, a list [a, b]
                    // with current b gives [b]. A null list leaves both cachedOffers and offers
                    // null. loadingOffers is cleared before offers is set.
                    viewModel.cachedOffers =
                        event.offer.list?.filter { it.identifier == event.offer.current }
                    viewModel.loadingOffers.value = false
                    viewModel.offers.value = viewModel.cachedOffers?.map {
                        it.toSpecialOffer()
                    }
                }
            }
        }
    }
}
