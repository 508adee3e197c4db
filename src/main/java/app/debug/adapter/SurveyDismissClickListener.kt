/*
 * Handles three click kinds. Kind 0 calls the reset debug row's resetOption with 2, and kind 1
 * runs a label holder's openAction. Any other value closes a survey. The survey path tracks a
 * campaign click, tracks the survey close when a name exists, and calls dismiss on the result of
 * x0. Last, it reports a click dismissal to the in-app messaging callbacks if any are set.
 */
package app.debug.adapter

import android.view.View
import com.bravevan.myapplication.ui.survey.SurveyFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import app.ui.viewholder.LabelOpenHolder
import app.util3.inAppCallbacks
import java.util.Date

class SurveyDismissClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p1: View) {
        when(kind){
            0 -> {
                val that = target as ResetDebugViewHolder
                that.resetOption.invoke(2L)
            }

            1 -> {
                val that = target as LabelOpenHolder
                that.openAction()
            }

            else -> {
                val that = target as SurveyFragment
                // With the delay enabled, the click is credited to the intro's selected campaign
                // and its variant. Otherwise it goes to the survey params campaign with the
                // variant fixed at "1". Nothing is tracked when the chosen source is null. A null
                // campaignId throws at !! before the dialog is dismissed.
                if (that.viewModel.isDelayEnabled) {
                    val campaign = that.introViewModel.selectedCampaign
                    campaign?.let {
                        that.getAnalytics().trackCampaignClick(
                            that.k0(),
                            campaign.campaignId!!,
                            campaign.variant,
                            true,
                            Date()
                        )
                    }
                } else {
                    that.viewModel.surveyParams?.let { appSurveyParams ->
                        that.getAnalytics().trackCampaignClick(
                            that.k0(),
                            appSurveyParams.campaignId!!,
                            "1",
                            true,
                            Date()
                        )
                    }
                }

                // The close is tracked only when a survey name is present; the dialog is
                // dismissed either way.
                that.viewModel.surveyParams?.surveyName?.let { surveyName ->
                    that.getAnalytics().trackSurveyClose(
                        surveyName,
                        that.surveyId,
                        that.viewModel.surveyParams
                    )
                }
                that.x0().dismiss()
                that.inAppCallbacks?.messageDismissed(
                    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK
                )
            }
        }
    }
}
