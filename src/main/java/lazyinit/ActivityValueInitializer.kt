package lazyinit

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Resolves the host's NavController from its NavHostFragment, which the content view's fragment
 * container creates; it exists only once the content view is set.
 */
class ActivityValueInitializer(private val activity: NavActivity, private val kind: Int) : () -> NavController {
    /**
     * Throws before the content view is set, because the null lookup result fails the
     * NavHostFragment cast.
     */
    override fun invoke(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
