/*
 * Exposes the RevenueCat offerings as a list of SpecialOffer. On creation it starts collecting the
 * repository's event stream, then asks the repository to load offers. Each offering event is
 * mapped and posted once through offering, and other events are dropped.
 */
package com.bravevan.myapplication.ui.debug.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.SpecialOffer
import com.bravevan.myapplication.ui.payment.ui.toSpecialOffer
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.payment.billing.revenuecat.PaymentEvents
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionItemListViewModel @Inject constructor(
    private val revenuecatRepository: RevenuecatRepository,
) : ViewModel() {
    
    val offering = SingleLiveEvent<List<SpecialOffer>>()
    
    init {
        viewModelScope.launch {
            revenuecatRepository.event.collect { event ->
                when (event) {
                    is PaymentEvents.RevenuecatOfferingEvent -> {
                        // A null offer list posts null rather than an empty list.
                        offering.postValue(event.offer.list?.map { it.toSpecialOffer() })
                    }
                    else -> {
                    }

                }
            }
        }
        // The collector is launched before this call, so it is already collecting when the load
        // request runs.
        loadItems()
    }

    fun loadItems() {
        viewModelScope.launch {
            revenuecatRepository.loadAvailableOffers()
        }
    }
}
