/*
 * Builds one of several values on demand from an untyped target. Kind decides both the cast
 * applied to target and what comes back, so a target that does not match its kind throws
 * ClassCastException at the cast. The results are a search feed adapter, a restart warning dialog,
 * the result of O_2.c, an activity router, and, for any unlisted kind, an iterator over the
 * target.
 */
package app.search

import affiliate.AffiliateDialogLambda
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModelStoreOwner
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import dialog.AppDialog
import ui.feeds.FeedsAdapter
import listing.ListingFragment
import router.ActivityRouter
import scope.coroutineScopeOf

// Shared body of several no-argument lambdas; [kind] selects which one runs.
class FragmentLambda(private val target: Any, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as SearchFragment
                // The adapter gets an empty string and an ItemLambda of kind 0, so a tap on a feed
                // item goes to that lambda's story-opening branch.
                FeedsAdapter(fragment.analytics, "", ItemLambda(fragment, 0), fragment.adProvider, coroutineScopeOf(fragment))
            }
            1 -> {
                val fragment = target as AffiliateFragment
                val context = fragment.requireContext()
                val dialog = AppDialog(context)
                dialog.setTitle("Warning")
                dialog.setMessage("We need to restart the app")
                // The dialog cannot be cancelled, so the positive button's AffiliateDialogLambda
                // is the only way out of the restart warning.
                dialog.setCancelable(false)
                dialog.setPositiveButton(onClick = AffiliateDialogLambda(fragment, 0))
                dialog
            }
            2 -> O_2.c(target as ViewModelStoreOwner)
            3 -> ActivityRouter((target as ListingFragment).requireActivity())
            else -> (target as Iterable<*>).iterator()
        }
    }
}
