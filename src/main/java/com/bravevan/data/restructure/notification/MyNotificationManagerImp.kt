package com.bravevan.data.restructure.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.bravevan.domain.notification.MyNotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Whether the user allows this app's notifications, as the system settings say.
 */
class MyNotificationManagerImp @Inject constructor(
    @ApplicationContext private val context: Context,
) : MyNotificationManager {
    /**
     * Read anew on each call, so a switch flipped in the system settings counts at the next check.
     */
    override fun checkNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
