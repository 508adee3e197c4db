package com.bravevan.myapplication.notifications.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger
import com.bravevan.domain.firebase.FirebaseTokenRepository
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import javax.inject.Inject
import notifications.firebase.BaseFirebaseService

/**
 * Turns incoming Firebase Cloud Messaging messages into system notifications and reports each
 * posted one to NotificationDatadogLogger. onMessageReceived drops messages that lack a non-blank
 * "url" data value or have neither a title nor a body. It copies the url, title, body, analytics
 * id and image URL into extras on an intent that opens NavActivity. It then posts a high-priority
 * notification on the "advance_channel_id" channel, with a downloaded big picture when the message
 * has an image. onNewToken hands off to FirebaseTokenRepository.addToken. Both injected fields
 * must be set before any callback runs.
 */
class FirebaseService : BaseFirebaseService() {
    /**
     * Firebase token repository
     */
    @Inject
    lateinit var firebaseTokenRepository: FirebaseTokenRepository

    /**
     * Logs push notification events
     */
    @Inject
    lateinit var logger: NotificationDatadogLogger

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val uri = remoteMessage.data["url"]
        // Without a url there is nothing to open on tap, so no notification is shown and nothing
        // is logged.
        if(uri.isNullOrBlank()){
            return
        }

        // Having only one of the title or the body is enough for a notification to be built.
        if (remoteMessage.notification?.title.isNullOrBlank()
            && remoteMessage.notification?.body.isNullOrBlank()){
            return
        }

        val messageTitle = remoteMessage.notification?.title
        val messageBody = remoteMessage.notification?.body
        val messageDataUrl = remoteMessage.data["url"]

        //    Handle Intent information, extract google analytics payload
        val intent = remoteMessage.toIntent()

        // The id comes from the intent extras, not the data map; any non-null value is turned into
        // a string, otherwise the id stays null.
        val messageAnalyticsId =
            if (intent.extras != null && intent.extras?.get("google.c.a.c_id") != null) {
                val any = intent.extras?.get("google.c.a.c_id")
                any.toString()
            } else {
                null
            }

        val messageImage = remoteMessage.notification?.imageUrl?.let { url ->
            url.toString()
        }

        //  Build Intent
        val notificationIntent = Intent(this, NavActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.putExtra("url", messageDataUrl)
        notificationIntent.putExtra("message_id", messageAnalyticsId)
        notificationIntent.putExtra("message_image", messageImage.toString())
        notificationIntent.putExtra("message_title", messageTitle)
        notificationIntent.putExtra("message_body", messageBody)

        // Truncating milliseconds to Int gives each notification a likely-distinct id, so new ones
        // don't replace earlier ones; the id is also the tap intent's request code, so each
        // notification keeps its own PendingIntent and extras.
        val notificationId = System.currentTimeMillis().toInt()
        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
        // already exists.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Creating the channel on every message is allowed; the system keeps the importance set
        // when the channel was first created.
        val notificationChannel = NotificationChannel(
            "advance_channel_id",
            "Notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = "General Purpose Notifications"

        notificationManager.createNotificationChannel(notificationChannel)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id here must match the one created above, otherwise the notification is not
        // shown on API 26 and later.
        val notificationBuilder = NotificationCompat.Builder(this, "advance_channel_id")
            .setSmallIcon(R.drawable.ic_news_nation)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // A body-only message is shown without a title line.
        if (messageTitle != null && messageTitle.isNotEmpty()) {
            notificationBuilder.setContentTitle(messageTitle)
        }

        //  Big Picture Style, Secondary large image asset display
        //  synchronous request operation.
        if (messageImage != null) {
            val style = NotificationCompat.BigPictureStyle()

            // A blocking image download on the messaging thread; if the load fails, the
            // notification is still shown, without the picture.
            val bitmap = try {
                Picasso.get().load(Uri.parse(messageImage)).get()
            } catch (e: Exception) {
                null
            }

            style.bigPicture(bitmap)
            notificationBuilder.setStyle(style)
        }

        notificationManager.notify(
            notificationId,
            notificationBuilder.build()
        )

        //    Log analytics event
        logger.receiveNotification(
            title = messageTitle,
            body = messageBody,
            id = messageAnalyticsId,
            image = messageImage.toString()
        )
    }

    override fun onNewToken(token: String) {
        // The new token string is not used here, since addToken takes no argument.
        firebaseTokenRepository.addToken()
    }
}
