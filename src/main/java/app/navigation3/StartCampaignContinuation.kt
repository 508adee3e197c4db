/*
 * Installs the campaign display component on Firebase In-App Messaging after a one-second delay,
 * built from the analytics surveys for the activity, the campaign repository's preferences and a
 * message handler over that repository.
 */
package app.navigation3

import android.app.Activity
import app.campaign2.CampaignMessageHandler
import app.display.DisplayEventComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import kotlinx.coroutines.delay

suspend fun startCampaign(
    campaignViewModel: CampaignViewModel,
    activity: Activity
) {
    delay(1000)
    // A null survey list is treated as empty, which also leaves articles empty.
    val surveys = campaignViewModel.analytics.getSurveys(activity) ?: emptyList()
    val messageHandler = CampaignMessageHandler(campaignViewModel.campaignRepository)
    val component = DisplayEventComponent(
        prefsStore = campaignViewModel.campaignRepository.prefsStore,
        context = campaignViewModel.context,
        surveys = surveys,
        messageHandler = messageHandler
    )
    val inAppMessaging = FirebaseApp.getInstance().get(FirebaseInAppMessaging::class.java)
    inAppMessaging.apply {
        // One empty slot per survey
        this.articles = surveys.map { null }
        // Falls back to 0 when the preference was never stored.
        this.minArticleViews = campaignViewModel.campaignRepository.prefsStore.prefs
            .getLong("MIN_ARTICLES_VIEWS", 0)
        setMessageDisplayComponent(component)
    }
}
