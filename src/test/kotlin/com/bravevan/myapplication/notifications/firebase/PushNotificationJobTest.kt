/*
 * Robolectric tests of push handling. A message bundle shaped like an FCM delivery is handed to
 * the app's messaging service, and the test checks the notification it posts and where tapping it
 * leads. Before the custom-alert test, the reader is signed in by writing tokens into the app's
 * preferences and following an interest on the stub server. waitFor and deliver poll the main
 * looper until the work is done or 15 seconds pass.
 */
package com.bravevan.myapplication.notifications.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 9: a custom-alert push handed to the app's messaging service shows a notification; tapping
 * it starts NavActivity, which opens the custom alerts with the stories from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushNotificationJobTest {
    companion object {
        private lateinit var server: LocalServer

        // Set before the application starts: its Ktor client reads the setting once, when made.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    private val user = "reader-9"
    /**
     * An unsigned JWT-shaped token: base64url of an empty header, then of claims naming the
     * reader, then a literal signature part; its sub matches the user id stored in preferences.
     */
    private val idToken = Base64.getUrlEncoder().withoutPadding().let { enc ->
        enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"auth0|$user","email":"$user@example.org"}""".toByteArray()) + ".unsigned"
    }

    /** Signs the reader in as the app stores it, with one interest followed on the app's site. */
    private fun signInFollowing(context: Context, index: String) {
        val prefs = context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE)
        // The site the app belongs to, read the way the app reads it, so the server records the
        // interest under the same site.
        val site = AffiliateInfo(PrefsImpl(context, prefs)).getAffiliateWithoutCom()
        // commit writes synchronously, so the sign-in is stored before anything reads it.
        prefs.edit()
            .putString("AUTH0_ID_TOKEN", idToken)
            .putString("AUTH0_ACCESS_TOKEN", "access-$user")
            .putString("USER_UID_CODE_KEY", "auth0|$user")
            .commit()
        // Follows the interest directly on the stub server; the body pairs the site, the token and
        // the interest index, such as Transit:t-transit.
        val connection = URL(server.url().trimEnd('/') + "/user/select/keyword").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"site":"$site","id_token":"$idToken","index":"$index"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * Returns the first non-null result of done, idling the main looper before each try and
     * sleeping 50 ms between tries; after 15 seconds it throws with a message naming what it
     * waited for.
     */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Hands [message] to the app's messaging service as FCM would, and waits until it is handled. */
    private fun deliver(context: Context, message: Bundle) {
        // The service is created before delivery and destroyed afterwards, even on failure, so it
        // lives only around one message.
        val service = Robolectric.buildService(FirebaseService::class.java).create()
        try {
            val delivered = FirebaseMessaging.getInstance().deliver(context, RemoteMessage(message))
            // Waits until the delivery task completes, then rethrows its failure so a crash in the
            // handler fails the test.
            waitFor("the message to be handled") { delivered.takeIf { it.isComplete } }
            delivered.exception?.let { throw it }
        } finally {
            service.destroy()
        }
    }

    @Test
    fun aCustomAlertPushShowsANotificationThatOpensTheAlertStories() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        signInFollowing(context, "Transit:t-transit")

        // The push as FCM hands it over: the notification part and the alert's address.
        val message = Bundle().apply {
            // Keys under gcm.n. form the notification part that FCM parses; the other keys reach
            // the app as data.
            putString("gcm.n.title", "Transit")
            putString("gcm.n.body", "3 new stories match your alert")
            putString("url", "https://www.nj.example/alerts/transit?utm_source=custom-alerts&related=3")
            putString("google.c.a.c_id", "alert-42")
        }
        deliver(context, message)

        val manager = context.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications
        // Exactly one notification, so the push is not shown twice.
        assertEquals(1, shown.size)
        val notification = shown.single()
        assertEquals("Transit", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The body text may be styled, so it is read as a CharSequence and compared as a string.
        assertEquals("3 new stories match your alert", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())

        // The tap: the notification's intent starts the launcher activity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NavActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(NavActivity::class.java, tap).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val screen = waitFor("the custom alerts screen") {
                // The nav host's primary fragment becomes an InterestFragment once NavActivity has
                // handled the tapped intent.
                host.childFragmentManager.primaryNavigationFragment as? InterestFragment
            }
            val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
            val headlines = waitFor("the alert stories") {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).mapNotNull {
                    list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()
                }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
            }
            // The list must hold this one headline and nothing else.
            assertEquals(listOf("Transit agency adds late-night bus routes"), headlines)
        }
    }

    /** A push whose picture can't be fetched still shows its notification, without the picture. */
    @Test
    fun aPushWhosePictureFailsStillShowsItsNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val message = Bundle().apply {
            putString("gcm.n.title", "Transit")
            putString("gcm.n.body", "3 new stories match your alert")
            // Points the image at a missing path on the stub server, so fetching the picture
            // fails.
            putString("gcm.n.image", server.url().trimEnd('/') + "/no-such-picture.png")
            putString("url", "https://www.nj.example/alerts/transit?utm_source=custom-alerts&related=3")
        }
        deliver(context, message)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // single fails unless exactly one notification was posted, and its title must survive the
        // failed picture.
        assertEquals("Transit", shown.single().extras.getString(NotificationCompat.EXTRA_TITLE))
    }
}
