/*
 * Routes a click callback to one of four actions picked by an integer, casting the stored target,
 * and for the first action the argument, to the type that action needs.
 */
package app.interest.ui

import androidx.lifecycle.viewModelScope
import app.alerts.ToggleAlertAction
import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.interest.list.search.SearchInterestFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import kotlinx.coroutines.launch

// [kind] selects which action runs against [target].
class ClickHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Only kind 0 reads the argument, and a target or argument of the wrong type
                // throws ClassCastException.
                val action = argument as ToggleAlertAction
                val viewModel = (target as SearchInterestFragment).viewModel
                // The toggle runs in the view model's scope, so invoke returns before it finishes.
                viewModel.viewModelScope.launch { viewModel.toggleInterest(action) }
            }
            1 -> {
                getNavigationHolder(target as BaseActivity).viewModel.searchQuery.value = ""
            }
            2 -> (target as StoryDetailFragment).reload()
            else -> (target as NavActivity).viewModel.onSectionSelected("Other")
        }
        // Every kind returns Unit, so callers get no result from the action.
        return Unit
    }
}
