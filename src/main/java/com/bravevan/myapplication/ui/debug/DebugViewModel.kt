/*
 * Backs a debug screen: it builds the ordered list of debug rows, turns a pasted URL or id into an
 * article id, and runs trial-campaign debug actions. Results go to the UI through one-shot
 * SingleLiveEvent streams rather than return values. The init block listens to the promotion
 * manager's event stream, so a campaign-date update made by any action here or elsewhere triggers
 * reloadItems. Trial actions change campaign state first and then call checkProm, so the re-check
 * sees the new state.
 */
package com.bravevan.myapplication.ui.debug

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.AdvanceSegment
import com.bravevan.domain.repository.NotificationRepository
import com.bravevan.firebase.campaign.PromotionManager
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.firebase.core.commands.CampaignStatusCommand
import com.bravevan.firebase.core.commands.DebugRemoveCampaigns
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.myapplication.ui.debug.debugList.BcIDItem
import com.bravevan.myapplication.ui.debug.debugList.CustomAlert
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToAffiliateList
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToCampaign
import com.bravevan.myapplication.ui.debug.debugList.DebugGoToStory
import com.bravevan.myapplication.ui.debug.debugList.DebugItem
import com.bravevan.myapplication.ui.debug.debugList.DebugSeparate
import com.bravevan.myapplication.ui.debug.debugList.FirebaseItem
import com.bravevan.myapplication.ui.debug.debugList.FirebaseTokenItem
import com.bravevan.myapplication.ui.debug.debugList.InterestItem
import com.bravevan.myapplication.ui.debug.debugList.LotmeText
import com.bravevan.myapplication.ui.debug.debugList.MUIDTokenItem
import com.bravevan.myapplication.ui.debug.debugList.ReplaceShareItem
import com.bravevan.myapplication.ui.debug.debugList.RevenueCatItem
import com.bravevan.myapplication.ui.debug.debugList.SegmentElriFenItem
import com.bravevan.myapplication.ui.debug.debugList.ShowCounter
import com.bravevan.myapplication.ui.debug.debugList.ShowTrial
import com.bravevan.myapplication.ui.debug.debugList.SubscriptionItemListItem
import com.bravevan.myapplication.ui.debug.debugList.UpdateTrialDate
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugViewModel @Inject constructor(
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val trialCampaignManagement: PromotionManager,
    private val campaignMarkAsDoneCommand: CampaignStatusCommand,
    private val debugRemoveCampaigns: DebugRemoveCampaigns,
    private val remoteConfig: AdvanceRemoteConfig
) : ViewModel() {
    /**
     * Each event fires once per posted value; idNull and cantFindArcId carry no data and only
     * signal which error to show.
     */
    val openArticle = SingleLiveEvent<String>()
    val idNull = SingleLiveEvent<Unit>()
    val cantFindArcId = SingleLiveEvent<Unit>()
    val debugList = SingleLiveEvent<List<DebugItem>>()
    val reloadItems = SingleLiveEvent<Unit>()

    /**
     * The collection runs in viewModelScope, so it stops when the ViewModel is cleared; other
     * CampaignNetworkEvent types are ignored.
     */
    init {
        viewModelScope.launch {
            trialCampaignManagement.event.collect {
                if (it is CampaignNetworkEvent.CampaignDatesUpdatd) {
                    reloadItems.postValue(Unit)
                }
            }
        }

    }


    /**
     * The row order in the list is the order shown on screen, and the separators are included in
     * that order.
     */
    fun loadDebugItems(segments: List<AdvanceSegment>?, id: String, params: Map<String, String>) {
        val items = mutableListOf<DebugItem>()
        items.addAll(
            listOf(
                DebugSeparate(),
                FirebaseItem(),
                DebugSeparate(),
                MUIDTokenItem(id),
                DebugSeparate(),
                DebugSeparate(),
                BcIDItem(params["bcid"].toString()),
                DebugSeparate(),
                FirebaseTokenItem(),
                SegmentElriFenItem(segments?.map { it.name }),
                DebugGoToStory(),
                DebugSeparate(),
                DebugGoToCampaign(),
                DebugSeparate(),
                DebugGoToAffiliateList(),
                DebugSeparate(),
                ShowCounter(),
                ShowTrial(),
                UpdateTrialDate(),
                DebugSeparate(),
                InterestItem(),
                DebugSeparate(),
                CustomAlert(),
                DebugSeparate(),
                ReplaceShareItem(),
                DebugSeparate(),
                LotmeText((prefs.audienceInfo ?: "Not able to retrieve it").toString()),
                DebugSeparate(),
                SubscriptionItemListItem(),
                DebugSeparate(),
                RevenueCatItem(),
                DebugSeparate(),
            )
        )

        // postValue is used because callers may be on a background thread, and the value is
        // delivered on the main thread.
        debugList.postValue(items)
    }


    /**
     * Input that matches WEB_URL is resolved to an id through the repository on the IO dispatcher.
     * Other non-null input, such as "12345", is treated as an id and opened directly.
     */
    fun extractArchId(potentialUrl: String?) {
        if (potentialUrl == null) {
            idNull.postValue(Unit)
        } else {
            if (Patterns.WEB_URL.matcher(potentialUrl).matches()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // The result arrives in a callback, which is why every outcome is posted
                    // rather than returned.
                    notificationRepository.fetchArticleNotificationId(potentialUrl) {
                        // An id equal to the input URL means it could not be resolved
                        if (it.isNullOrEmpty() || it == potentialUrl) {
                            cantFindArcId.postValue(Unit)
                        } else {
                            openArticle.postValue(it)
                        }
                    }
                }
            } else {
                openArticle.postValue(potentialUrl)
            }
        }
    }


    fun updateTrialDate() {
        trialCampaignManagement.checkProm()
    }

    /**
     * With no active promotion there is nothing to mark, so the list is simply reloaded; otherwise
     * the given position is marked done and the promotion is re-checked.
     */
    fun updateActiveTrialStatus(position: Long) {
        if (prefs.activePromotionId.isNullOrBlank()) {
            reloadItems.postValue(Unit)
        } else {
            campaignMarkAsDoneCommand.execute(position)
            updateTrialDate()
        }

    }

    /**
     * Campaigns are removed before checkProm so the re-check runs against the cleared state.
     */
    fun deleteTrial() {
        debugRemoveCampaigns.execute()
        updateTrialDate()

    }
}
