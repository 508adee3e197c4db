package app.ui.notification

import androidx.lifecycle.ViewModel
import app.notifications.MyNotificationManager
import app.util3.LiveEvent

/**
 * Holds notification prompt state: the notification manager, a flag set once a prompt is
 * requested, and separate show and dismiss event streams.
 */
class NotificationViewModel(myNotificationManager: MyNotificationManager) : ViewModel() {
    var notificationShown = false
    val notificationManager: MyNotificationManager = myNotificationManager
    val showEvents: LiveEvent<Unit> = LiveEvent<Unit>()
    val dismissEvents: LiveEvent<Unit> = LiveEvent<Unit>()
}
