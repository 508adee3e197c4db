/*
 * Turns offering events from the repository into special offers for the screen. On creation, one
 * coroutine collects the event flow, converting the items of each offering event and ignoring
 * other events. A second coroutine asks the repository to fetch the current offering.
 */
package app.subscribe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.SpecialOffer
import app.offers.toSpecialOffer
import revenuecat.RepositoryApi
import revenuecat.RevenuecatEvent
import app.util3.LiveEvent
import kotlinx.coroutines.launch

class SubscriptionItemListViewModel(
    private val revenuecatRepository: RepositoryApi,
    ) : ViewModel() {

    private val items = LiveEvent<List<SpecialOffer>?>()
    val offers: LiveEvent<List<SpecialOffer>?> get() = items

    init {
        viewModelScope.launch {
            revenuecatRepository.eventFlow().collect { event ->
                if (event is RevenuecatEvent.OfferingEvent) {
                    // When the offering has no item list, null is passed on instead of an empty
                    // list.
                    items.j(event.offer.items?.map {
                        it.toSpecialOffer()
                    })
                }
            }
        }

        viewModelScope.launch {
            revenuecatRepository.fetchCurrentOffering()
        }
    }
}
