/*
 * Reports whether the app may post notifications: the app-wide switch must be on, and the channel
 * with id advance_channel_id must not be set to no importance.
 */
package app.notify

import android.app.NotificationManager
import app.di.BaseApplication
import app.notifications.NotificationStatusSource
import androidx.core.app.NotificationManagerCompat

class NotificationStatusChecker(
    private val notificationManager: BaseApplication
) : NotificationStatusSource {
    override
    fun areNotificationsAllowed(): Boolean {
        val enabled = NotificationManagerCompat.from(notificationManager).areNotificationsEnabled()
        val channel = NotificationManagerCompat.from(notificationManager).notificationChannels.firstOrNull { it.id ==
                "advance_channel_id" }
        // When no channel with that id is found, it counts as enabled, so the app-wide switch
        // alone decides the result.
        val channelEnabled = channel?.let { item -> item.importance != NotificationManager.IMPORTANCE_NONE }
            ?: true

        return enabled && channelEnabled
    }
}
