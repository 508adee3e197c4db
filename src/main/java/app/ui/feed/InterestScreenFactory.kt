/*
 * A no-argument factory whose result type depends on kind. Kind 0 builds a FeedsAdapter wired to
 * an InterestFragment, and kind 1 formats a State<Int> value as duration text. Kind 2 builds a
 * ResetCompleteAction, and any other kind navigates a SettingsFragment's holder with a null
 * destination and returns Unit. Callers must cast the Any? result to what their kind produces.
 */
package app.ui.feed

import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.pending.PendingReset
import app.reset.ResetCompleteAction
import app.time.formatDuration
import ui.feeds.FeedsAdapter
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment

class InterestScreenFactory(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as InterestFragment
            val analytics = fragment.analytics
            fragment.viewModel()
            FeedsAdapter(
                analytics = analytics,
                title = "",
                onRefresh = { fragment.onRefresh() },
                adProvider = fragment.adProvider,
                composeScope = fragment.lifecycleScope,
            )
        }
        // The state is read when invoke runs, so the text reflects the value at that moment.
        1 -> (target as State<Int>).value.formatDuration()
        2 -> {
            val pendingReset = target as PendingReset
            // The reset object is passed along with its own key.
            ResetCompleteAction(pendingReset, pendingReset.key)
        }
        else -> {
            val fragment = target as SettingsFragment
            fragment.getNavigationHolder().navigate(null)
            Unit
        }
    }
}
