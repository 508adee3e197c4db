/*
 * Handles a back action by popping the screen's own NavHostController first. Only when that
 * controller has nothing to pop does it find an enclosing controller and pop that one instead. The
 * search walks up from the given fragment through its parents, then falls back to the fragment's
 * views.
 */
package app.puzzles.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment

class FindNavControllerAction(
    private val navController: NavHostController,
    private val fragment: PuzzlesFragment,
) : () -> Unit {

    override fun invoke() {
        // popBackStack returns false when there was nothing to pop, so the outer controller is
        // used only in that case.
        if (navController.popBackStack().not()) {
            // Look for a NavHostFragment up the fragment hierarchy, also checking the
            // primary navigation fragment of each fragment's manager.
            var current: Fragment? = fragment
            var screenNavHost: NavHostFragment? = null
            while (current != null) {
                if (current is NavHostFragment) {
                    screenNavHost = current
                    break
                }
                val primaryNavigationFragment = current.childFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    screenNavHost = primaryNavigationFragment
                    break
                }
                // If the walk reaches the root with no match, screenNavHost stays null and the
                // view fallbacks below take over.
                current = current.parentFragment
            }
            val newNavController: NavController = screenNavHost?.navController ?: run {
                // Fall back to the fragment's view, then to its dialog's decor view.
                val viewRef = fragment.view
                // Navigation.findNavController throws on its own when a view has no controller, so
                // the error below is reached only when both the view and the dialog window are
                // absent.
                viewRef?.let { Navigation.findNavController(it) }
                    ?: fragment.dialog?.window?.decorView?.let { Navigation.findNavController(it) }
                    ?: error("Fragment $fragment does not have a NavController set")
            }
            newNavController.popBackStack()
        }
    }
}
