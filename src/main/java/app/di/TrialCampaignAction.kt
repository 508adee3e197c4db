/*
 * Navigation directions for the trial campaign screen, passing the nullable campaignId and offerId
 * as string arguments in a Bundle rebuilt on every read.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class TrialCampaignAction(
    val campaignId: String?,
    val offerId: String?
) : NavDirections {
    override val actionId = R.id.action_trial_campaign

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("campaignId", campaignId)
            putString("offerId", offerId)
        }

    override fun toString() =
        "ActionGlobalTrialCampaignScreen(campaignId=$campaignId, offerId=$offerId)"
}
