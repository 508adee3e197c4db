/*
 * Turns campaign events from the repository into one-shot UI signals and keeps the campaign,
 * message and offer they refer to so that screens can read them later. Collection of the
 * repository's event stream starts in the constructor and runs in viewModelScope, so it stops when
 * the view model is cleared. Each event type writes to its own LiveEvent, and most event types
 * also pass their display callbacks along. start turns on in-app messaging, and getCampaign
 * handles deep links. The analytics helpers only forward calls.
 */
package com.bravevan.myapplication.ui.navigation

import android.app.Activity
import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.domain.model.firebase.SurveyData
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import app.util3.LiveEvent
import com.bravevan.myapplication.utils.getCampaignInfo
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CampaignViewModel @Inject constructor(
    val context: Application,
    private val campaignRepository: CampaignRepository,
    private val analytics: Analytics,
) : AndroidViewModel(context) {

    val startSurvey = LiveEvent<SurveyData>()
    val startIntroSurvey = LiveEvent<Campaign>()
    val showCardMessage = LiveEvent<InAppMessage>()
    val showModalMessage = LiveEvent<InAppMessage>()
    val showImageMessage = LiveEvent<InAppMessage>()
    val showBannerMessage = LiveEvent<InAppMessage>()
    val openNotification = LiveEvent<Unit>()
    /**
     * Carries the trial campaign id together with the offer id that the most recent getCampaign
     * call stored; it is null if no link has supplied one.
     */
    val openSubscription = LiveEvent<Pair<String, String?>>()
    val callbacksLiveData = LiveEvent<FirebaseInAppMessagingDisplayCallbacks>()
    val openTrialCounter = MutableLiveData<Unit>()
    val openTrial = MutableLiveData<Unit>()
    var inAppMessage: InAppMessage? = null
    var surveyCampaign: Campaign? = null
    var notificationCampaign: Campaign? = null
    var offerId: String? = null

    init {
        viewModelScope.launch {
            observeCampaignFlow()
        }
    }

    private suspend fun observeCampaignFlow() {
        campaignRepository.event.collect {
            when (it) {
                is CampaignNetworkEvent.NotificationEvent -> {
                    // Stored before the signal is posted, so an observer that reacts to
                    // openNotification can read the campaign from here.
                    notificationCampaign = it.notificationCampaign
                    callbacksLiveData.postValue(it.callbacks)
                    openNotification.postValue(Unit)
                }
                is CampaignNetworkEvent.StartSurveyEvent -> {
                    startSurvey(it.survey)
                    callbacksLiveData.postValue(it.callbacks)
                }
                is CampaignNetworkEvent.StartIntroSurveyEvent -> {
                    startIntroSurvey(it.campaign)
                    callbacksLiveData.postValue(it.callbacks)
                }
                is CampaignNetworkEvent.ShowMessageEvent -> {
                    showMessage(it.inAppMessage)
                    callbacksLiveData.postValue(it.callbacks)
                }
                is CampaignNetworkEvent.OpenSubscriptionEvent -> {
                    // The offer id is read when the event arrives, so a getCampaign call made
                    // before this event determines which offer is attached.
                    openSubscription.postValue(Pair(it.trialCampaign.id, offerId))
                }
            }
        }
    }

    fun start(activity: Activity) {
        viewModelScope.launch {
            // In-app messaging is set up one second after the call, and only then with the user
            // segments; null segments become an empty list.
            delay(1000)
            val userSegments = analytics.getUserSegments(activity)
            campaignRepository.initInAppMessaging(context, userSegments ?: emptyList())
        }
    }

    fun startSurvey(data: SurveyData?) {
        startSurvey.postValue(data)
    }

    fun startIntroSurvey(campaign: Campaign?) {
        surveyCampaign = campaign
        startIntroSurvey.postValue(campaign)
    }

    /**
     * The message is stored even when it is null or of an unhandled type; in that case no show
     * event is posted.
     */
    fun showMessage(message: InAppMessage?) {
        inAppMessage = message
        when (inAppMessage?.messageType) {
            MessageType.CARD -> showCardMessage.postValue(inAppMessage)
            MessageType.MODAL -> showModalMessage.postValue(inAppMessage)
            MessageType.IMAGE_ONLY -> showImageMessage.postValue(inAppMessage)
            MessageType.BANNER -> showBannerMessage.postValue(inAppMessage)
            else -> {}
        }
    }

    fun viewedCampaignAnalytics(activity: Activity, campaign: String) {
        analytics.campaignViewed(activity, campaign, "1", 1, Date(), null)
    }

    fun ctaTappedCampaignAnalytics(activity: Activity, campaign: String) {
        analytics.campaignCtaTapped(activity, campaign, "1", 1, Date())
    }

    fun dismissCampaignAnalytics(activity: Activity, campaign: String) {
        analytics.campaignDismissed(activity, campaign, "1", false, 1, Date())
    }

    /**
     * For example, a URL that getCampaignInfo resolves to a pair of campaign and offer stores the
     * offer in offerId and passes only the campaign on; if parsing yields null, both values become
     * null.
     */
    fun getCampaign(url: String) {
        val result = Uri.parse(url)?.getCampaignInfo()
        this.offerId = result?.second
        campaignRepository.processCampaign(result?.first, null)
    }
}
