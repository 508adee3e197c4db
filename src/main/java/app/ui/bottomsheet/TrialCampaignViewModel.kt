/*
 * Holds state for the trial campaign sheet. The campaign id and offer id come from saved state,
 * and the campaign is fetched into campaignLiveData as soon as the view model is built. offerId
 * falls back to the remote "freeTrialOffering" value.
 */
package app.ui.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaigns.CampaignRepository
import app.campaign2.PromotionManager
import config.RemoteConfig
import entities.Campaign
import kotlinx.coroutines.launch
import app.preferences.SharedPrefsStore
import app.config2.ConfigProvider
import app.util3.LiveEvent

class TrialCampaignViewModel(
    savedStateHandle: SavedStateHandle,
    val campaignRepository: CampaignRepository,
    advanceRemoteConfig: RemoteConfig,
    val prefsStore: SharedPrefsStore,
    val trialCampaignManagement: PromotionManager
) : ViewModel() {

    /**
     * Null when no id was passed; fetch then uses the stored default id.
     */
    val campaignId: String? = savedStateHandle.get<String>("campaignId")
    val campaignLiveData: MutableLiveData<Campaign> = MutableLiveData()
    val offerId: LiveEvent<String> = LiveEvent()

    /**
     * The properties above are declared before init, so they already exist when the fetch
     * coroutine reads them.
     */
    init {
        val offerId: String? = savedStateHandle.get<String>("offerId")
        viewModelScope.launch { FetchCampaignContinuation(this@TrialCampaignViewModel).fetch() }
        if (offerId != null) this.offerId.value = offerId
        else this.offerId.value = ConfigProvider.getDefaultInstance().getString("freeTrialOffering")
    }
}
