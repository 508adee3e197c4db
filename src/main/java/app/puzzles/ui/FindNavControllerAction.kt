package app.puzzles.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import U3.A_2
import U3.T_2
import U3.c0_2
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment

class FindNavControllerAction(
    private val navController: T_2,
    private val fragment: PuzzlesFragment,
) : () -> Unit {

    override fun invoke() {
        // The lookup runs only when navController.b() returns false.
        if (navController.b().not()) {
            // Look for a NavHostFragment up the fragment hierarchy, also checking the
            // primary navigation fragment of each fragment's manager.
            var current: Fragment? = fragment
            var screenNavHost: NavHostFragment? = null
            while (current != null) {
                // A NavHostFragment itself wins over the primary navigation fragment of its
                // manager.
                if (current is NavHostFragment) {
                    screenNavHost = current
                    break
                }
                val primaryNavigationFragment = current.G().A
                if (primaryNavigationFragment is NavHostFragment) {
                    screenNavHost = primaryNavigationFragment
                    break
                }
                current = current.m0
            }
            // With no host found, the fragment view and then the dialog decor view are tried;
            // error throws IllegalStateException if both fail.
            val newNavController: A_2 = screenNavHost?.t0() ?: run {
                // Fall back to the fragment's view, then to its dialog's decor view.
                val viewRef = fragment.x0
                viewRef?.let { c0_2.a(it) }
                    ?: fragment.a1_3?.window?.decorView?.let { c0_2.a(it) }
                    ?: error("Fragment $fragment does not have a NavController set")
            }
            newNavController.b()
        }
    }
}
