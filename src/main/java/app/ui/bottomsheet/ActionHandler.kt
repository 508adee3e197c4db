/*
 * Adapts one-argument callbacks to screen actions, where kind fixes how target and arg are cast
 * and what happens. The choices are campaign texts and analytics on the trial sheet, opening a
 * URL, search navigation, starting a purchase, forwarding a Story to a function, or sharing a gift
 * link. A target or argument of another type fails with ClassCastException, and every branch
 * yields Unit.
 */
package app.ui.bottomsheet

import analytics.CampaignAnalytics
import article.ArticleFragment
import billing.ProductDetails
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.payment.SubscribeFragment
import entities.Campaign
import routing.NavigationHelper
import app.util3.navigator
import app.util3.shareLink
import java.util.Date

// Runs one of several actions on the target, chosen by kind.
class ActionHandler(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (kind) {
            // Copies the four action labels from the campaign, then reports it with the current
            // time, using an empty name when analyticsName is null.
            0 -> { val state = arg as Campaign; val fragment = target as TrialBottomSheetFragment
                fragment.binding.apply {
                    primaryActionTitle.text = state.primaryActionText; primaryActionInAppOfferTitle.text = state.primaryActionOfferText
                    secondaryActionTitle.text = state.secondaryActionText; secondaryActionInAppOfferTitle.text = state.secondaryActionOfferText
                }
                CampaignAnalytics.dispatchEvent(fragment.analytics, fragment.requireActivity(), state.analyticsName ?: "", state.analyticsId, Date(), null)
                return Unit }
            1 -> { val url = arg as String; (target as ArticleFragment).navigator().openUrl(url) }
            2 -> { val activity = target as NavActivity; val navigator = activity.navigator
                // The screen is tracked before navigating to the search destination.
                navigator.analytics.trackScreen("SEARCH"); NavigationHelper.navigate(R.id.to_search, navigator.navController()) }
            3 -> { val details = arg as ProductDetails; (target as SubscribeFragment).viewModel.billing.purchase(details.productId) }
            // Here target must itself be a function taking a Story; its result is dropped and Unit
            // is returned.
            4 -> (target as (Story) -> Any?).invoke(arg as Story)
            else -> {
                // Any kind above 4 lands here. For the pair ("A", "B") the format string receives
                // B then A, and the analytics label is "B: A".
                val pair = arg as Pair<String, String>; val fragment = target as ShareGiftFragment
                fragment.viewModel.analytics.trackEvent("gift_other", "gift")
                shareLink(fragment.requireContext(),
                    fragment.getString(R.string.accept_gift, pair.second, pair.first),
                    fragment.getString(R.string.accept_gift_prev),
                    analyticsTracker = true, analytics = "${pair.second}: ${pair.first}")
                return Unit
            }
        }
        return Unit
    }
}
