package app.interests

import app.interest.alerts.CustomAlert
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment

/** Follows or unfollows the tapped alert through the screen's view model. */
class InterestClickListener(
    val fragment: InterestSettingListFragment,
) : (CustomAlert) -> Unit {
    override fun invoke(alert: CustomAlert) {
        // viewModel is read at each tap, not when the listener is built.
        fragment.viewModel.toggleAlertActivation(alert)
    }
}
