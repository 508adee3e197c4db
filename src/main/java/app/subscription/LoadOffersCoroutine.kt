package app.subscription

import revenuecat.RevenuecatEvent
import app.offers.OfferState
import kotlinx.coroutines.flow.FlowCollector

/** Emits the loaded offers together with the selected offering id. */
class LoadOffersCoroutine(
    private val events: FlowCollector<RevenuecatEvent>,
    private val offerManager: RevenuecatOfferManager
) {
    /**
     * Suspends until the collector accepts the event.
     */
    suspend operator fun invoke() {
        events.emit(RevenuecatEvent.OffersLoaded(OfferState(offerManager.selectedOfferingId, offerManager.availableOffers())))
    }
}
