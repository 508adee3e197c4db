/*
 * Turns campaign repository events into observable UI state for campaign screens and forwards
 * tracking calls to analytics. A collector started at construction runs for the ViewModel's
 * lifetime and routes each event to one of several LiveEvent streams, publishing the event's
 * display callbacks after the content itself. Deep links feed the same loop: handleDeepLink stores
 * a notification id and asks the repository for campaigns, and a later subscription event pairs a
 * campaign id with that stored id.
 */
package app.navigation3

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.CompositeAnalytics
import app.campaign2.CampaignRepository
import app.inappmessaging.model.InAppMessage
import app.model.Campaign
import app.model.Survey2
import app.util3.LiveEvent
import app.inapp.event.InAppEvent
import ui.base.ScreenInfo
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.MessageType
import kotlinx.coroutines.launch
import java.util.Date

class CampaignViewModel(
    val context: Application,
    val campaignRepository: CampaignRepository,
    val analytics: CompositeAnalytics
) : AndroidViewModel(context) {

    /**
     * Set only by notification events and never cleared here.
     */
    var currentCampaign: Campaign? = null

    var selectedCampaign: Campaign? = null

    var currentMessage: InAppMessage? = null

    val articleLiveData = LiveEvent<Survey2>()

    val campaignLiveData = LiveEvent<Campaign>()

    val cardMessageLiveData = LiveEvent<InAppMessage>()

    val modalMessageLiveData = LiveEvent<InAppMessage>()

    val imageOnlyMessageLiveData = LiveEvent<InAppMessage>()

    val bannerMessageLiveData = LiveEvent<InAppMessage>()

    val closeEvents = LiveEvent<Unit>()

    val deepLinkEvents = LiveEvent<Pair<String, String?>>()

    val displayCallbacks = LiveEvent<FirebaseInAppMessagingDisplayCallbacks?>()

    val navigationEvents = MutableLiveData<Unit>()

    val retryEvents = MutableLiveData<Unit>()

    /**
     * Written by handleDeepLink and read when a subscription event arrives, so it is null until a
     * deep link has been handled.
     */
    var notificationId: String? = null

    init {
        // viewModelScope runs on the main dispatcher, which is why the collector may assign
        // LiveData values directly; collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            observeCampaignFlow()
        }
    }

    private suspend fun observeCampaignFlow() {
        campaignRepository.events.collect { event ->
            when (event) {
                is InAppEvent.NotificationEvent -> {
                    currentCampaign = event.notificationCampaign
                    displayCallbacks.value = event.callbacks
                    closeEvents.value = Unit
                }

                is InAppEvent.StartSurveyEvent -> {
                    articleLiveData.value = event.survey
                    displayCallbacks.value = event.callbacks
                }

                is InAppEvent.StartIntroSurveyEvent -> {
                    selectedCampaign = event.campaign
                    campaignLiveData.value = selectedCampaign
                    displayCallbacks.value = event.callbacks
                }

                is InAppEvent.ShowMessageEvent -> {
                    currentMessage = event.inAppMessage
                    // Each known message type goes to its own stream; any other type, or a null
                    // message, publishes nothing but still updates currentMessage and the
                    // callbacks.
                    when (currentMessage?.messageType) {
                        MessageType.BANNER -> bannerMessageLiveData.setValue(currentMessage)
                        MessageType.CARD -> cardMessageLiveData.setValue(currentMessage)

                        MessageType.IMAGE_ONLY -> imageOnlyMessageLiveData.setValue(
                            currentMessage
                        )

                        MessageType.MODAL -> modalMessageLiveData.setValue(currentMessage)
                        else -> Unit
                    }
                    displayCallbacks.value = event.callbacks
                }

                is InAppEvent.OpenSubscriptionEvent -> {
                    // Example: a trial campaign with id "t1" arriving after a deep link carrying
                    // id=7 emits the pair ("t1", "7").
                    deepLinkEvents.value = event.trialCampaign.id to notificationId
                }
            }
        }
    }

    /**
     * All three tracking methods pass the literal "1" and the current time, differing only in
     * which analytics dispatch they call.
     */
    fun trackCampaignDisplay(campaign: String, screenInfo: ScreenInfo) {
        analytics.dispatchImpression(screenInfo, campaign, "1", Date())
    }

    fun trackCampaignEvent(s: String, screenInfo: ScreenInfo) {
        analytics.dispatchTimedEvent(screenInfo, s, "1", false, Date())
    }

    fun handleDeepLink(url: String) {
        // Missing query parameters become the string "null"
        val data = Uri.parse(url)?.let {
            it.getQueryParameter("campaign").toString() to it.getQueryParameter("id").toString()
        }
        // Overwrites any id from an earlier link, so a later subscription event pairs with the
        // most recent deep link.
        notificationId = data?.second
        campaignRepository.fetchCampaigns(type = data?.first)
    }

    fun trackCampaignAction(action: String, screenInfo: ScreenInfo) {
        analytics.dispatchEvent(screenInfo, action, "1", Date(), null)
    }
}
