/*
 * Handles clicks in in-app message dialogs, branching on type. Type 0 reports a campaign click to
 * Firebase In-App Messaging, sends analytics and dismisses the dialog. Type 1 follows an image
 * message's action link. Any other value acts on the interest recommendation screen depending on
 * login state. Each branch casts fragment to the class it expects, so a type that does not match
 * the fragment throws ClassCastException.
 */
package app.ui.notification

import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatDialogFragment
import app.extensions.getInAppCallbacks
import app.extensions.getNavigationHolder
import app.inapp.InAppAction
import app.inapp.InAppButton
import app.inapp.InAppText
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.firebas_messages.ImageMessageFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import java.util.Date

class MessageClickListener(
    private val fragment: AppCompatDialogFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            // HANDLE CAMPAIGN MESSAGE CLICK
            0 -> {
                (fragment as NotificationCampaignFragment).apply {

                    // Builds a #-prefixed hex string from the white color resource's ARGB int.
                    // toHexString drops leading zero digits.
                    val stringColor =
                        "#" + Integer.toHexString(resources.getColor(R.color.white))

                    getInAppCallbacks(this)?.let {
                        val campaignTitle = this.campaignViewModel.currentCampaign?.title
                        if (TextUtils.isEmpty(stringColor)) {
                            throw IllegalArgumentException("Text model must have a color")
                        }
                        // Combines the campaign title, which may be null, with the color into the
                        // text that the button carries.
                        val title = InAppText(
                            campaignTitle,
                            stringColor
                        )
                        if (TextUtils.isEmpty(stringColor)) {
                            throw IllegalArgumentException("Button model must have a color")
                        }
                        val button = InAppButton(title, stringColor)

                        // An empty or null campaign URL is passed as null, so the action then
                        // carries no link.
                        val action = InAppAction(
                            if (TextUtils.isEmpty(this.campaignViewModel.currentCampaign?.url)) null else this.campaignViewModel.currentCampaign?.url,
                            button
                        )
                        // The click is reported only when callbacks exist. The analytics event and
                        // the dismissal below run either way.
                        it.messageClicked(action)
                    }

                    // DISPATCH CAMPAIGN CLICK ANALYTICS
                    this.campaignViewModel.currentCampaign?.let { campaign ->
                        this.analytics.dispatchTimedEvent(
                            requireActivity(),
                            campaign.id!!,
                            campaign.name,
                            false,
                            Date()
                        )
                    }
                    this.requireDialog().dismiss()
                }
            }

            // HANDLE IMAGE MESSAGE ACTION
            1 ->{
                (fragment as ImageMessageFragment).apply {
                    // With no action the click does nothing. Because apply is inline, this return
                    // exits onClick itself.
                    val campaignAction = this.message.action ?: return
                    campaignAction.url?.let { url ->
                        if (URLUtil.isValidUrl(url)) {
                            getNavigationHolder(this).openLink(url)
                        } else {
                            this.viewModel.value.apply {
                                this.trackCampaignDisplay(message.metadata.campaignId, requireActivity())
                                this.handleDeepLink(url)
                            }

                        }
                    }
                }
            }

            // HANDLE INTEREST RECOMMENDATION MESSAGE
            else -> {
                (fragment as InterestRecommendationFragment).apply {
                    // Logged-out users get messageEvent. Logged-in users get dialogEvent, and
                    // every analytics tracker is reset.
                    if (this.viewModel.userService.isLoggedIn().not()) {
                        this.viewModel.messageEvent.value = Unit
                    } else {
                        this.viewModel.dialogEvent.value = Unit
                        this.viewModel.analytics.trackers.forEach { tracker ->
                            tracker.reset()
                        }
                    }
                }
            }
        }

    }
}
