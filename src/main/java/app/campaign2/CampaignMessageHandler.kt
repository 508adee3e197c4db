/*
 * Routes an incoming in-app message to the campaign repository by message type and survey flag,
 * passing its display callbacks along every path. Unsupported types are treated as custom content:
 * plain ones go to campaign processing by message id, and surveys become a start-survey event.
 * Every other type is broadcast as a show-message event.
 */
package app.campaign2

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.MessageType
import app.inapp.event.InAppEvent
import message.InAppMessage
import model.Survey

class CampaignMessageHandler(private val repository: CampaignRepository) {

    fun handleCampaignMessage(
        messageId: String?,
        surveyId: String?,
        surveyVersion: String?,
        isSurvey: Boolean,
        inAppMessage: InAppMessage,
        messageType: MessageType,
        displayCallbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        if (messageType == MessageType.UNSUPPORTED) {
            if (!isSurvey) {
                repository.processCampaign(messageId, displayCallbacks)
            } else {
                // The ids and version are passed through as received, and any of them may be null.
                val survey = Survey(messageId, surveyId, surveyVersion)
                repository.broadcastEvent(InAppEvent.StartSurveyEvent(survey, displayCallbacks))
            }
        } else {
            repository.broadcastEvent(InAppEvent.ShowMessageEvent(inAppMessage, displayCallbacks))
        }
    }
}
