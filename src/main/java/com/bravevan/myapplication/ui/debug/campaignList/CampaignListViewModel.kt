/*
 * Holds the state for a debug list of campaigns. On creation it posts loading as true, asks the
 * repository to process campaigns, and collects the repository's event stream in viewModelScope.
 * Each CampaignEvent turns loading off and posts that event's campaign list. Other event types are
 * ignored.
 */
package com.bravevan.myapplication.ui.debug.campaignList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CampaignListViewModel @Inject constructor(
    private val campaignRepository: CampaignRepository,
) : ViewModel() {
    val showListOfCampaign = SingleLiveEvent<List<Campaign>>()
    val loading = SingleLiveEvent<Boolean>()

    init {
        loading.postValue(true)
        campaignRepository.processCampaign()

        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, which happens when the ViewModel
            // is cleared.
            campaignRepository.event.collect { networkEvent ->
                // Non exhaustive when statement
                when (networkEvent) {
                    is CampaignNetworkEvent.CampaignEvent -> {
                        loading.postValue(false)
                        showListOfCampaign.postValue(networkEvent.campaign)
                    }
                }
            }
        }
    }
}
