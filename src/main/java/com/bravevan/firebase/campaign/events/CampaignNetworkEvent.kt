package com.bravevan.firebase.campaign.events

import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.domain.model.firebase.SurveyData
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * What the campaign repository and the promotion manager tell the screens (not sealed: each
 * collector handles the events it cares about). The display callbacks
 * report impressions, clicks and dismissals of the in-app message that led to the event, where
 * there was one.
 */
abstract class CampaignNetworkEvent {
    /** The free trial is running (days left). */
    object Opened : CampaignNetworkEvent()

    /** The free trial is over and its offer still stands. */
    object Closed : CampaignNetworkEvent()

    /** The active promotion's id or start date changed. */
    object CampaignDatesUpdatd : CampaignNetworkEvent()

    /** Every cached campaign (the debug list). */
    data class CampaignEvent(val campaign: List<Campaign>) : CampaignNetworkEvent()

    /**
     * The campaign may be null. The callbacks are null when no in-app message led here.
     */
    data class StartIntroSurveyEvent(
        val campaign: Campaign?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : CampaignNetworkEvent()

    /**
     * Both the message and its callbacks may be null, so collectors check before showing.
     */
    data class ShowMessageEvent(
        val inAppMessage: InAppMessage?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : CampaignNetworkEvent()

    /**
     * The survey may be null. Collectors use the callbacks to report what the user did.
     */
    data class StartSurveyEvent(
        val survey: SurveyData?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : CampaignNetworkEvent()

    /**
     * Unlike the survey events, the campaign is never null here.
     */
    data class OpenSubscriptionEvent(val trialCampaign: Campaign) : CampaignNetworkEvent()

    /**
     * Data class: two events with the same callbacks and campaign are equal.
     */
    data class NotificationEvent(
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?,
        val notificationCampaign: Campaign
    ) : CampaignNetworkEvent()
}
