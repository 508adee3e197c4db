/*
 * Builds a cold flow that looks up a stored trial campaign by id on the IO dispatcher. It maps the
 * result into the app's Campaign model, including the bullet list and the intro and outro screens.
 * Each collection repeats the lookup and sends at most one Campaign, after which the flow
 * completes.
 */
package app.campaign2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import model.Bullet
import model.Campaign
import model.CampaignScreen
import model.PrimaryButton

fun CampaignRepository.getTrialCampaign(trialId: String): Flow<Campaign> = channelFlow {
    // channelFlow allows sending from this switched context, which the plain flow builder would
    // reject as a context-preservation violation.
    withContext(Dispatchers.IO) {
        // Nothing is sent when no stored campaign matches the id
        val campaign = storyRepository.fetchStory(trialId) ?: return@withContext

        // Null bullets stay null rather than becoming an empty list.
        val bullets = campaign.bullets?.map { Bullet(it.icon, it.text) }
        val firestoreIntroScreen = campaign.introScreen
        // A missing intro screen still yields a CampaignScreen whose button and fields are all
        // null, and the outro below is built the same way.
        val introScreen =
            CampaignScreen(
                PrimaryButton(
                    firestoreIntroScreen?.primaryButton?.title,
                    firestoreIntroScreen?.primaryButton?.url
                ),
                firestoreIntroScreen?.primaryImageUrl,
                firestoreIntroScreen?.primaryText,
                firestoreIntroScreen?.secondaryImageUrl,
                firestoreIntroScreen?.secondaryText
            )
        val firestoreOutroScreen = campaign.outroScreen
        val outroScreen =
            CampaignScreen(
                PrimaryButton(
                    firestoreOutroScreen?.primaryButton?.title,
                    firestoreOutroScreen?.primaryButton?.url
                ),
                firestoreOutroScreen?.primaryImageUrl,
                firestoreOutroScreen?.primaryText,
                firestoreOutroScreen?.secondaryImageUrl,
                firestoreOutroScreen?.secondaryText
            )
        send(
            Campaign(
                campaign.type ?: "",
                campaign.id,
                campaign.name!!,
                campaign.surveyId,
                campaign.surveyVersion,
                campaign.primaryImageUrl,
                campaign.secondaryImageUrl,
                campaign.primaryButtonTitle,
                campaign.secondaryButtonTitle,
                campaign.primaryText,
                campaign.secondaryText,
                bullets,
                primaryButtonUrl = campaign.primaryButtonUrl,
                secondaryButtonUrl = campaign.secondaryButtonUrl,
                version = campaign.version,
                reportingId = campaign.reportingId,
                introScreen = introScreen,
                outroScreen = outroScreen
            )
        )
    }
}
