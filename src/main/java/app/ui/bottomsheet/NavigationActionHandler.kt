/*
 * Turns one-argument callbacks into UI steps, with kind fixing the target and argument types. The
 * steps are showing remaining trial days, routing a campaign picked in a list, opening a story
 * segment, passing an event to the main screen, or switching to the feed tab. Kinds above 3 take
 * the feed-tab branch, and every branch yields Unit.
 */
package app.ui.bottomsheet

import android.widget.Toast
import article.ArticleFragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment
import com.bravevan.myapplication.ui.debug.campaignList.CampaignListFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import directions.StoryDirections
import entities.Campaign
import main.MainScreen
import main.SharedViewModel
import routing.NavigationHelper
import app.util3.navigator

// Runs one of several actions on the target, chosen by kind.
class NavigationActionHandler(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (kind) {
            // For 5 the text reads "Days left: 5".
            0 -> { val days = arg as Int
                (target as TrialCounterBottomSheetFragment).binding.daysLeftText.text = "Days left: $days" }
            1 -> { val campaign = arg as Campaign; val type = campaign.type
                val fragment = target as CampaignListFragment
                // Type matching is exact and case-sensitive. "Dialog4" stores the campaign on the
                // shared view model before navigating, "Survey" sets it as both selected and live,
                // and any other type shows a long toast (duration 1 is Toast.LENGTH_LONG).
                if (type == "Dialog4") {
                    (fragment.sharedViewModel.value as SharedViewModel).currentCampaign = campaign
                    NavigationHelper.navigate(R.id.action_home_1213, fragment.navigator().navController())
                } else if (type == "Survey") {
                    val sharedViewModel = fragment.sharedViewModel.value as SharedViewModel
                    sharedViewModel.selectedCampaign = campaign
                    sharedViewModel.campaignLiveData.value = campaign
                } else {
                    Toast.makeText(fragment.requireContext(), "Campaign not supported yet", 1).show()
                }
            }
            2 -> { val segmentId = arg as Int; val fragment = target as ArticleFragment
                val navigator = fragment.navigator()
                val id = fragment.article.id.toString()
                // The article id is turned into a string and passed with the segment id as story
                // directions.
                navigator.navController().navigate(StoryDirections(id, segmentId)) }
            3 -> (target as MainScreen).onEventReceived()
            else -> (target as NavActivity).navigator.openTab("FEED", "latestNews")
        }
        return Unit
    }
}
