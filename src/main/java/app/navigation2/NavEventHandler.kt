/*
 * Runs one of four actions chosen by kind, casting target and argument per branch, from a back
 * stack membership test to opening a category feed.
 */
package app.navigation2

import app.di.ActionGlobalFeedsFragment
import app.di.LoginDialogFragmentArgs
import app.di.XmlFeedsAction
import app.navigation.NavigationAction
import app.navigation.SaveNewItemsContinuation
import app.navigation3.BaseActivity
import app.storydetails.StoryDetailFragment
import app.util3.getNavigationHolder
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity

class NavEventHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val destination = p1 as SaveNewItemsContinuation
                // True when the destination's details id is not yet a key in backStackMap.
                return !(target as NavigationController).backStackMap.containsKey(destination.details.id)
            }
            // Opens the login dialog with the BOOKMARK argument via the fragment's navigation
            // holder.
            1 -> {
                (target as StoryDetailFragment).getNavigationHolder()
                    .getNavigator()
                    .navigate(LoginDialogFragmentArgs("BOOKMARK"))
                return Unit
            }
            2 -> {
                (target as BaseActivity).onDisable()
                return Unit
            }
            else -> {
                val pair = p1 as Pair<*, *>
                val categoryId = pair.first as String
                val categoryName = pair.second as String
                val route = (target as NavActivity).navigator
                route.screenTracker.track("FEED")
                // The graph decides the action type: a start destination of pageFragment gives the
                // global feeds action, any other start gives the XML feeds action; both carry the
                // same id and name.
                val action: NavigationAction = if (route.getNavigator().core.getGraph().graphDetails.startDestinationId == R.id.pageFragment)
                    ActionGlobalFeedsFragment(categoryId, categoryName)
                else
                    XmlFeedsAction(categoryId, categoryName)
                route.getNavigator().navigate(action)
                return Unit
            }
        }
    }
}
