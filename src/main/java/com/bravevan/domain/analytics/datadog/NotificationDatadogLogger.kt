/*
 * Reports push-notification receive and open events to Datadog. Both public methods pass into one
 * private helper. That helper logs at info level through a single logger that also echoes to
 * Logcat, attaching the notification's fields as attributes.
 */
package com.bravevan.domain.analytics.datadog

import com.datadog.android.log.Logger
import javax.inject.Inject

class NotificationDatadogLogger @Inject constructor() {

    private val firebaseLogger: Logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setLoggerName("[Notif]")
        .build()

    fun receiveNotification(
        title: String?,
        body: String?,
        id: String?,
        image: String?
    ) {
        firebaseLogger(ACTION.RECEIVE, title, body, id, image)
    }

    fun openNotification(
        title: String?,
        body: String?,
        id: String?,
        image: String?
    ) {
        firebaseLogger(ACTION.OPEN, title, body, id, image)
    }

    private fun firebaseLogger(action: ACTION, title: String?, body: String?, id: String?, image: String?) {
        val actionName = action.actionName
        // Null parts print as the text "null": a null title with body "Hi" gives "null Hi".
        val message = "$title $body"
        firebaseLogger.i(
            "[Notif] ${actionName}Push $message",
            null,
            attributes = mapOf(
                "provider" to "google",
                "title" to title,
                "message_id" to id,
                "action" to actionName,
                "image" to image,
                "body" to body,
                "version" to "4.4.8"
            )
        )
    }
}
