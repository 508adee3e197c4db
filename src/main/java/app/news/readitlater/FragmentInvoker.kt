/*
 * Produces a value for one of several fragments, chosen by integer id. Id 0 builds the read-later
 * feeds adapter, ids 1 and 2 perform a navigation and return Unit, and any other id builds a
 * delete-account dialog builder for the settings fragment. The fragment is cast in each branch, so
 * an id paired with the wrong fragment type fails with a ClassCastException.
 */
package app.news.readitlater

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.banner.AlertDialogBuilder
import app.dialog.FullscreenProgressDialogHolder
import app.navigation3.navigateSafely
import ui.feeds.FeedsAdapter
import app.util3.getNavigationHolder
import app.view.setLayout
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.payment.PostSubscribeLoginFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment

class FragmentInvoker(
    private val id: Int,
    private val obj: Fragment
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
                0 -> {
                    val fragment = obj as ReadItLaterFragment
                    // The adapter gets FragmentCallback with id 0, so item taps run that
                    // callback's story-opening branch.
                    FeedsAdapter(
                        fragment.analytics,
                        "", 
                        FragmentCallback(fragment, 0),
                        fragment.adProvider,
                        fragment.lifecycleScope
                    )
                }
                1 -> {
                    navigateSafely(R.id.bottomWebview, getNavigationHolder(obj as DebugFragment).getNavigator())
                    Unit
                }
                2 -> {
                    getNavigationHolder(obj as PostSubscribeLoginFragment).openTopic("subscriptions_post")
                    Unit
                }
                else -> {
                    val fragment = obj as SettingsFragment
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setLayout(R.layout.layout_delete_account_dialog)
                        setCancelable(false)
                        // The builder itself is the result, returned after the progress-dialog
                        // holder is attached to it together with the fragment.
                        FullscreenProgressDialogHolder.attach(this, fragment)
                    }
                }
            }
    }
}
