/*
 * Dispatches one callback to per-screen actions chosen by type. Target is cast to the screen or
 * object that branch expects, and result carries the branch's input. Types 0 to 5 act on a
 * fragment or activity and return Unit. Any other type casts result to Int and returns target's
 * valueAt for it, which makes that the only branch yielding a data value. A mismatched target and
 * type fail at the cast.
 */
package app.ui.notification

import androidx.lifecycle.viewModelScope
import app.config2.JsonParser
import app.dialog.AlertDialogBuilder
import app.firebase.support.ActivationCallback
import app.lookup.IndexedSource
import app.model.Survey2
import app.navigation3.BaseActivity
import app.search.AppUtils
import app.subscribe.BaseSubscribeFragment
import app.util3.getNavigationHolder
import app.util3.openNotificationSettings
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class ActionCallback(private val target: Any, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (type) {
            0 -> {
                // NotificationCampaignFragment: opens the notification settings
                openNotificationSettings((target as NotificationCampaignFragment).getScreenInfo())
                return Unit
            }
            1 -> {
                // AffiliateFragment: refreshes the list and shows the dialog
                val fragment = target as AffiliateFragment
                val recyclerView = fragment.binding.recyclerView
                val adapter = recyclerView.adapter
                // The list may have no adapter, in which case only the dialog is shown.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                fragment.lazyAdapter.value.show()
                return Unit
            }
            2 -> {
                // InterestRecommendationFragment: shows a snackbar over the dialog
                val fragment = target as InterestRecommendationFragment
                val dialog = fragment.dialog
                // The snackbar is anchored to the dialog window's decor view, so nothing is shown
                // when the fragment has no dialog or the dialog has no window.
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        val decorView = window.decorView
                        if (decorView != null) {
                            val interest = AppUtils.unescapeQuotes(fragment.navArgs.interestName)
                            // A duration of -1 is Snackbar.LENGTH_SHORT.
                            Snackbar.make(decorView, fragment.H().getString(R.string.interest_toast, interest), -1).h()
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val survey = result as Survey2
                val storyDetailsViewModel = (target as BaseActivity).sponsoredViewModel.value
                // The survey is stored on the view model before startSurvey is launched, and the
                // launch is tied to viewModelScope, so it is cancelled when that view model is
                // cleared.
                storyDetailsViewModel.survey = survey
                storyDetailsViewModel.viewModelScope.launch {
                    storyDetailsViewModel.startSurvey(survey)
                }
                return Unit
            }
            4 -> {
                // SettingsFragment: navigates to the given url
                val url = result as String
                (target as SettingsFragment).getNavigationHolder().navigate(url)
                return Unit
            }
            5 -> {
                // BaseSubscribeFragment: reports the result and shows it in a dialog
                val offer = result as Pair<*, *>
                val subscribeFragment = target as BaseSubscribeFragment
                val analytics = subscribeFragment.analytics
                val screenInfo = subscribeFragment.getScreenInfo()
                for (tracker in analytics.trackers) {
                    tracker.trackRedeemSuccess(screenInfo)
                }
                // The loading dialog is closed before the result dialog is built, so the two never
                // show together.
                subscribeFragment.loadingDialog.dismiss()
                // The pair must hold the title first and the message second, and both must be
                // Strings, or the casts fail.
                val dialogTitle = offer.first as String
                val dialogMessage = offer.second as String
                val alertDialogBuilder = AlertDialogBuilder(subscribeFragment.requireContext())
                alertDialogBuilder.setTitleText(dialogTitle)
                alertDialogBuilder.setMessageText(dialogMessage)
                // Dismissing the result dialog is routed to an ActivationCallback that is given
                // the fragment and this builder.
                alertDialogBuilder.setDismissAction(ActivationCallback(1, subscribeFragment, alertDialogBuilder))
                JsonParser.attachLifecycle(alertDialogBuilder, subscribeFragment)
                alertDialogBuilder.show()
                return Unit
            }
            else -> {
                val index = result as Int
                // For example, type 6 with result 2 returns target.valueAt(2).
                return (target as IndexedSource).valueAt(index)
            }
        }
    }
}
