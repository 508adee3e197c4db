/*
 * Handles clicks for three bottom-sheet fragments, chosen by type. Type 0 closes a campaign
 * notification, type 1 runs a search, and any other value adds an interest from the recommendation
 * screen. Each branch casts interestFragment to the class it expects, so the type given at
 * construction must match the fragment or the click throws ClassCastException.
 */
package app.ui.notification

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extensions.getInAppCallbacks
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.interest.list.search.SearchInterestFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import java.util.Date
import kotlinx.coroutines.launch

class InterestClickListener(
    private val interestFragment: BottomSheetDialogFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            // HANDLE CAMPAIGN NOTIFICATION DISMISS
            0 -> {
                (interestFragment as NotificationCampaignFragment).apply {
                    // Reports a click dismissal to Firebase In-App Messaging. If getInAppCallbacks
                    // returns null, this report is skipped, but analytics and the dismissal still
                    // run.
                    getInAppCallbacks(this)?.messageDismissed(
                        FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK
                    )
                    // The timed event is sent only when a campaign is loaded, using the current
                    // Date. The campaign's id must be non-null or !! throws.
                    this.campaignViewModel.currentCampaign?.let { campaign ->
                        this.analytics.dispatchTimedEvent(
                            requireActivity(),
                            campaign.id!!,
                            campaign.name,
                            false,
                            Date()
                        )
                    }
                    requireDialog().dismiss()
                }
            }

            // HANDLE SEARCH INTEREST ACTION
            1 -> {
                (interestFragment as SearchInterestFragment).search()
            }

            // HANDLE ADD INTEREST FROM RECOMMENDATIONS
            else -> {
                (interestFragment as InterestRecommendationFragment).apply {

                    // The interest type, keyword and ID come from the fragment's navigation
                    // arguments.
                    val interestType = this.navArgs.interestType
                    val keyword = this.navArgs.keyword
                    val interestId = this.navArgs.interestId
                    val viewModel = this.viewModel

                    // A logged-out user gets a messageEvent signal instead of the add. For a
                    // logged-in user, addTopic runs in viewModelScope, so it outlives this click
                    // and is cancelled when the view model is cleared.
                    if (viewModel.userService.isLoggedIn().not()) {
                        viewModel.messageEvent.value = Unit
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.addTopic(
                                interestId,
                                keyword,
                                interestType
                            )
                        }
                    }
                }
            }
        }
    }
}
