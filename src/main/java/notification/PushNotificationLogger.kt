/*
 * Builds one Datadog logger when constructed, with network info and logcat output enabled, and
 * sends each push notification event through it as an info-level entry that carries the
 * notification's fields as attributes.
 */
package notification

import com.bravevan.domain.analytics.datadog.ACTION
import com.datadog.android.log.Logger

class PushNotificationLogger {
    val logger: Logger

    init {
        val builder = Logger.Builder()
        builder.networkInfoEnabled = true
        builder.logcatLogsEnabled = true
        builder.loggerName = "[Notif]"
        logger = builder.build()
    }

    internal fun logNotificationEvent(action: ACTION, title: String, body: String, messageId: String, image: String) {
        val description = "$title $body"

        val finalAction = action.actionName
        // The tag, action name and the word Push are joined with no space between them; for
        // example action name opened, title A and body B give "[Notif] openedPush A B".
        val finalTitle = "[Notif] $finalAction" + "Push $description"
        val notifProperties = mapOf(
            "provider" to "google",
            "title" to title,
            "message_id" to messageId,
            "action" to action.actionName,
            "image" to image,
            "body" to body,
            "version" to "4.5.2.2"
        )
        // 4 is the info priority
        logger.log(4, finalTitle, null, notifProperties)
    }
}
