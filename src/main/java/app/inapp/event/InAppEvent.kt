/*
 * Sealed hierarchy of UiEvent cases, so a when over InAppEvent can cover every case without an
 * else. Three singletons signal lifecycle changes and carry no data. The data classes carry a
 * campaign, message or survey, most with Firebase display callbacks, and compare by their fields.
 */
package app.inapp.event

import app.campaign.Campaign
import app.campaign.Survey
import app.event.UiEvent
import app.message.InAppMessage
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks

sealed class InAppEvent : UiEvent {
    object Closed : InAppEvent()
    object Opened : InAppEvent()
    object Dismissed : InAppEvent()

    /**
     * The list may be empty or hold null entries.
     */
    data class CampaignEvent(val campaign: ArrayList<Campaign?>) : InAppEvent()

    data class StartIntroSurveyEvent(
        val campaign: Campaign?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : InAppEvent()

    data class ShowMessageEvent(
        val inAppMessage: InAppMessage?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : InAppEvent()

    data class StartSurveyEvent(
        val survey: Survey?,
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?
    ) : InAppEvent()

    data class OpenSubscriptionEvent(val trialCampaign: Campaign) : InAppEvent()

    data class NotificationEvent(
        val callbacks: FirebaseInAppMessagingDisplayCallbacks?,
        val notificationCampaign: Campaign
    ) : InAppEvent()
}
