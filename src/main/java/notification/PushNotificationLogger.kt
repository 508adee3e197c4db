package notification

import com.bravevan.domain.analytics.datadog.ACTION
import mk.D_2
import wa.a_2

class PushNotificationLogger {
    val logger: a_2

    init {
        val builder = a_2.a_3()
        builder.c = true
        builder.b_4 = true
        builder.a = "[Notif]"
        logger = builder.a()
    }

    fun logNotificationEvent(action: ACTION, title: String, body: String, messageId: String, image: String) {
        // Title and body are joined by one space; an empty title leaves a leading space.
        val description = "$title $body"

        val finalAction = action.actionName
        // The title has no space between the action name and "Push", so an action "open" yields
        // "[Notif] openPush Hello World".
        val finalTitle = "[Notif] $finalAction" + "Push $description"
        val notifProperties = D_2.C(
            "provider" to "google",
            "title" to title,
            "message_id" to messageId,
            "action" to action.actionName,
            "image" to image,
            "body" to body,
            "version" to "4.5.2.2"
        )
        // 4 is the info priority
        a_2.a(logger, 4, finalTitle, null, notifProperties)
    }
}
