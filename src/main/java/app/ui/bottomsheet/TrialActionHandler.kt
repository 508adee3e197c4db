/*
 * Turns one-argument callbacks into actions by kind. Kind 0 loads offers for an id, kind 1 opens a
 * URL, and any other kind calls handleEvent and ignores the argument; Unit is always returned.
 */
package app.ui.bottomsheet

import article.ArticleFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import app.util3.navigator

// Runs one of several actions on the target, chosen by kind.
class TrialActionHandler(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> { val offerId = arg as String; (target as TrialBottomSheetFragment).viewModel.loadOffers(offerId) }
            1 -> { val url = arg as String; (target as ArticleFragment).navigator().openUrl(url) }
            else -> (target as NavActivity).handleEvent()
        }
        return Unit
    }
}
