/*
 * Loads the trial campaign and the offer id for the trial campaign screen as soon as the view
 * model is created. Both take navigation arguments from SavedStateHandle first and fall back to
 * stored or remote config values when those are absent. markAsCompleted passes completion on to
 * the PromotionManager.
 */
package com.bravevan.myapplication.ui.campaign.trial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.PromotionManager
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrialCampaignViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val campaignRepository: CampaignRepository,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val prefs: Prefs,
    private val trialCampaignManagement: PromotionManager
) : ViewModel() {

    val campaignId: String? = savedStateHandle.get("campaignId")
    val offer: String? = savedStateHandle.get("offerId")
    val campaign = MutableLiveData<Campaign>()
    val offerId = SingleLiveEvent<String>()

    init {
        getCampaign()
        loadOffers()
    }

    private fun getCampaign() {
        viewModelScope.launch {
            // A missing campaignId argument falls back to the stored active promotion id; each
            // campaign the flow emits replaces the LiveData value.
            campaignRepository.getTrialCampaign(campaignId ?:  prefs.activePromotionId).collect() {
                campaign.postValue(it)
            }
        }
    }

    private fun loadOffers() {
        // An offerId argument takes priority, and the early return skips the remote config lookup.
        offer?.let {
            offerId.postValue(it)
            return
        }

        offerId.postValue(advanceRemoteConfig.getFreeTrialOffering())
    }

    fun markAsCompleted() {
        trialCampaignManagement.markAsCompleteStatus()
    }
}
