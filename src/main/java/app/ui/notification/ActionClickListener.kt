/*
 * Provides one click listener whose behaviour is chosen by type, with target cast to the owner
 * that branch expects. Type 0 builds an in-app click action from the current campaign when in-app
 * callbacks exist, tracks the campaign click, and asks for notifications through showEvents when
 * they are disabled. Type 1 copies a debug row's value to the clipboard. Type 2 tracks an image
 * message's campaign event. Other types count a recommendation dismissal in SharedPreferences.
 */
package app.ui.notification

import android.text.TextUtils
import android.view.View
import app.debug.adapter.DebugHelpers
import app.debug.adapter.DebugItemViewHolder2
import app.inapp.ButtonModel
import app.inapp.ClickAction
import app.inapp.TextModel
import app.util3.getInAppCallbacks
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.firebas_messages.ImageMessageFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.google.android.material.snackbar.Snackbar
import java.util.Date

class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // NotificationCampaignFragment: reports the click and asks for notifications if they are off
                val fragment = target as NotificationCampaignFragment
                // The colour int becomes a hex string that includes alpha, so opaque white
                // 0xFFFFFFFF gives "#ffffffff".
                val textColor = "#${Integer.toHexString(fragment.requireContext().getColor(R.color.secondary_text_color))}"
                val callback = fragment.getInAppCallbacks()
                // Without in-app callbacks, no click action is built, but click tracking and the
                // notification check below still run.
                if (callback != null) {
                    val campaign = fragment.campaignViewModel.currentCampaign
                    val title = campaign?.title
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    val text = TextModel(title, textColor)
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Button model must have a color")
                    }
                    val button = ButtonModel(text, textColor)
                    val cta = fragment.campaignViewModel.currentCampaign?.ctaText
                    // A null or empty ctaText is passed on as null.
                    val clickAction = ClickAction(if (TextUtils.isEmpty(cta)) null else cta, button)
                    callback.a(clickAction)
                }
                val campaign2 = fragment.campaignViewModel.currentCampaign
                // Tracking is skipped when there is no current campaign. An existing campaign's
                // sectionName is asserted non-null, and the current time is sent as the click
                // date.
                if (campaign2 != null) {
                    val analytics = fragment.analytics
                    val screenInfo = fragment.getScreenInfo()
                    analytics.trackCampaignClick(screenInfo, campaign2.sectionName!!, campaign2.sectionId, Date())
                }
                val viewModel = fragment.viewModel.value
                val isEnabled = viewModel.notificationManager.areNotificationsEnabled()
                // showEvents only fires when notifications are off, and notificationShown then
                // records that the prompt was requested.
                if (!isEnabled) {
                    viewModel.showEvents.j(Unit)
                    viewModel.notificationShown = true
                }
            }
            1 -> {
                // DebugItemViewHolder2: copies the shown id to the clipboard
                val context = v.context
                val holder = target as DebugItemViewHolder2
                val binding = holder.binding
                val text = binding.valueText.text
                DebugHelpers.copyToClipboard(context, text)
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(binding.root, "firebase Installations id Copied", 0).h()
            }
            2 -> {
                // ImageMessageFragment
                val fragment = target as ImageMessageFragment
                val viewModel = fragment.viewModel.value
                val screenInfo = fragment.getScreenInfo()
                val campaignId = fragment.message.metadata.campaignId
                viewModel.trackCampaignEvent(campaignId, screenInfo)
                fragment.u0(false, false)
                return
            }
            else -> {
                // InterestRecommendationFragment: counts the dismissal before closing
                val pref = (target as InterestRecommendationFragment).viewModel.preferences
                // A missing key counts from 0, so the first dismissal stores 1. apply() updates
                // the in-memory value at once and writes to disk asynchronously.
                val count = pref.prefs.getInt("RECOMMENDATION_DISMISSAL_COUNT", 0) + 1
                val editor = pref.prefs.edit()
                editor.putInt("RECOMMENDATION_DISMISSAL_COUNT", count)
                editor.apply()
                (target as InterestRecommendationFragment).t0()
                return
            }
        }
    }
}
