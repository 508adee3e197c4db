package navinit

import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.Navigator

/**
 * Builds the host's Navigator with the activity's NavViewModel and the application's campaign
 * repository and affiliate settings.
 */
class NavigatorInitializer(private val activity: NavActivity, private val kind: Int) : () -> Navigator {
    override fun invoke(): Navigator {
        // The cast throws unless the application is an AdvanceNewsApplication.
        val application = activity.application as AdvanceNewsApplication
        // Reads activity.viewModel, so the view model must be usable when this runs.
        return Navigator(activity, activity.viewModel, application.campaignRepository, application.affiliateInfo)
    }
}
