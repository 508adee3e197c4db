/*
 * Feeds the view model's campaign LiveData from the repository flow; fetch suspends until that
 * flow completes.
 */
package app.ui.bottomsheet

import entities.Campaign
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCampaignContinuation internal constructor(private val viewModel: TrialCampaignViewModel) {

    // Loads the campaign, falling back to the stored id, and publishes every emission.
    suspend fun fetch() {
        val repository = viewModel.campaignRepository
        val campaignId = viewModel.campaignId ?: viewModel.prefsStore.getDefaultCampaignId()
        // collect calls emit in this coroutine's context. Launched from viewModelScope, that is
        // the main thread, which setting LiveData.value requires.
        repository.getCampaign(campaignId).collect(CampaignCollector(viewModel))
    }

    internal class CampaignCollector internal constructor(private val viewModel: TrialCampaignViewModel) : FlowCollector<Campaign> {
        override suspend fun emit(value: Campaign) {
            viewModel.campaignLiveData.value = value
        }
    }
}
