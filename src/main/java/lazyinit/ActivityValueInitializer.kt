package lazyinit

import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Resolves the host's NavController; the nav host view exists only once the content view is set.
 */
class ActivityValueInitializer(private val activity: NavActivity, private val kind: Int) : () -> NavController {
    override fun invoke(): NavController = activity.findNavController(R.id.nav_host_fragment)
}
