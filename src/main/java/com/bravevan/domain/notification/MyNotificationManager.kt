package com.bravevan.domain.notification

/**
 * The device's notification settings for the app.
 */
interface MyNotificationManager {
    /** Whether the user lets the app post notifications. */
    fun checkNotificationsEnabled(): Boolean
}
