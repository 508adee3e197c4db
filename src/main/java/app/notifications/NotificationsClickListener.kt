package app.notifications

import android.content.Intent
import android.provider.Settings
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment

/** The notifications-off warning of the custom alerts list opens the app's notification settings. */
class NotificationsClickListener(
    val fragment: InterestSettingListFragment,
) : () -> Unit {
    override fun invoke() {
        // EXTRA_APP_PACKAGE names this app, so the settings screen opens on this app's
        // notifications. requireContext throws if the fragment is detached.
        fragment.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        )
    }
}
