/*
 * Exercises push handling, device token registration and the notifications prompt under
 * Robolectric, with a local server set up for the whole class through the server setting. deliver
 * creates the messaging service, passes a RemoteMessage built from string pairs to
 * FirebaseMessaging.deliver and waits for the returned task. shown then reads what the shadow
 * notification manager holds. The token test writes sign-in values into shared preferences before
 * launching. The prompt test installs the Online connectivity shadow, turns notifications off,
 * registers an in-app message and polls until the prompt fragment appears anywhere in the fragment
 * tree.
 */
package com.bravevan.myapplication.notifications.firebase

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import java.util.Base64
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The rules job 9 rests on: which pushes are shown, the device token reaching the server, and the
 * notifications prompt asking for the system setting while notifications are off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushNotificationRulesTest {
    companion object {
        private lateinit var server: LocalServer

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

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Drains the main looper, then returns the first non-null result, polling every 50 ms. After
     * 15 seconds it throws an AssertionError naming what was awaited.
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

    private fun deliver(vararg pairs: Pair<String, String>) {
        // The service is created before the message is delivered and destroyed in finally, so it
        // is torn down even when handling throws or the wait times out.
        val service = Robolectric.buildService(FirebaseService::class.java).create()
        try {
            // Each pair becomes a string entry in the bundle the RemoteMessage wraps.
            val message = RemoteMessage(Bundle().apply { pairs.forEach { (k, v) -> putString(k, v) } })
            val delivered = FirebaseMessaging.getInstance().deliver(context, message)
            // The task counts as done once it is complete, whether it succeeded or failed. A
            // failure is then rethrown, so the test reports the handler's exception rather than a
            // missing notification.
            waitFor("the message to be handled") { delivered.takeIf { it.isComplete } }
            delivered.exception?.let { throw it }
        } finally {
            service.destroy()
        }
    }

    private fun shown() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushIsShownOnlyWithAnAddressAndSomeText() {
        // The first push has text but no url, and the second has a url but no text; neither may
        // post a notification.
        deliver("gcm.n.title" to "No address", "gcm.n.body" to "Nothing to open")
        deliver("url" to "https://www.nj.example/news/story.html")
        assertTrue("a push without an address or without text was shown", shown().isEmpty())

        // A body alone is enough text. The notification posted for it carries the url and the body
        // as extras of its tap intent.
        deliver("gcm.n.body" to "Only a body", "url" to "https://www.nj.example/news/story.html")
        assertEquals(1, shown().size)
        // savedIntent is the intent the shadow keeps inside the notification's PendingIntent.
        val tap = shadowOf(shown().single().contentIntent).savedIntent
        assertEquals("https://www.nj.example/news/story.html", tap.getStringExtra("url"))
        assertEquals("Only a body", tap.getStringExtra("message_body"))
    }

    @Test
    fun eachNotificationOpensItsOwnAddressAndOneThatIsNoStoryTheWebView() {
        val story = "https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"
        val section = "https://www.newsroom.example/sports/"
        deliver("gcm.n.body" to "Snow", "url" to story)
        deliver("gcm.n.body" to "Sports", "url" to section)
        // Two pushes with different URLs yield two notifications, and each tap intent keeps its
        // own url.
        val taps = shown().map { shadowOf(it.contentIntent).savedIntent }
        assertEquals(setOf(story, section), taps.map { it.getStringExtra("url") }.toSet())

        // Launching with the tap intent for the section address, which is not a story, opens the
        // web view. Its last loaded URL has lost the trailing slash and gained inapp=true.
        Robolectric.buildActivity(NavActivity::class.java, taps.single { it.getStringExtra("url") == section }).setup().use {
            val page = waitFor("the web view") { it.get().findViewById<WebView>(R.id.web_view)?.let { v -> shadowOf(v).lastLoadedUrl } }
            assertEquals("https://www.newsroom.example/sports?inapp=true", page)
        }
    }

    @Test
    fun aSignedInReaderRegistersTheDeviceTokenWhenTheAppStarts() {
        val user = "auth0|reader-9b"
        val enc = Base64.getUrlEncoder().withoutPadding()
        val prefs = context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE)
        // The ID token is three dot-joined parts: a base64url header of {}, a payload naming the
        // user as sub, and the text unsigned in place of a signature. commit writes synchronously,
        // so the values are stored before the activity launches.
        prefs.edit()
            .putString("AUTH0_ID_TOKEN", enc.encodeToString("{}".toByteArray()) + "." +
                enc.encodeToString("""{"sub":"$user"}""".toByteArray()) + ".unsigned")
            .putString("AUTH0_ACCESS_TOKEN", "access")
            .commit()
        // The site passed to the server lookup is derived by AffiliateInfo from these same
        // preferences.
        val site = AffiliateInfo(PrefsImpl(context, prefs)).getAffiliateWithoutCom()
        // token.result reads the task's result at once, so the token must already be available.
        // The server is then polled until its list for this site and user contains it.
        val token = FirebaseMessaging.getInstance().token.result

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use {
            waitFor("the token to be registered") { server.pushTokens(site, user).takeIf { token in it } }
        }
    }

    /**
     * For each fragment, returns it if it is the prompt, otherwise searches its child fragments
     * first, and so returns the first prompt found depth-first.
     */
    private fun findPrompt(manager: FragmentManager): NotificationCampaignFragment? =
        manager.fragments.firstNotNullOfOrNull { fragment: Fragment ->
            fragment as? NotificationCampaignFragment ?: findPrompt(fragment.childFragmentManager)
        }

    /**
     * Robolectric's networks lack the internet capability, so the app counts itself offline and
     * skips the campaigns refresh at start; here every network reaches the local server.
     */
    @Implements(ConnectivityManager::class)
    class Online : ShadowConnectivityManager() {
        @Implementation
        public override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
            // A network for which the base shadow has no capabilities still yields null.
            val capabilities = super.getNetworkCapabilities(network) ?: return null
            // The capability is added to the object the base shadow returned before it is handed
            // back.
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            return capabilities
        }
    }

    @Test
    @Config(shadows = [Online::class])
    fun theNotificationsPromptAsksForTheSettingWhileNotificationsAreOff() {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Notifications are off from the start, which is the condition under which the prompt is
        // expected to ask for the setting.
        notifications.setNotificationsEnabled(false)
        // The in-app messaging campaign that names the server's notifications prompt campaign.
        val message = object : InAppMessage(
            CampaignMetadata("fiam-notifications", "Notifications prompt", true),
            MessageType.UNSUPPORTED,
            mapOf("campaignId" to "cmp-notifications")
        ) {}
        // Campaigns are cleared before and after the test, so this message neither meets campaigns
        // from other tests nor stays behind for them.
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
        FirebaseInAppMessaging.getInstance().addCampaign(message, "app_launch")

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            // Shown once the campaigns are in from the server; the trigger fires again until then.
            val prompt = waitFor("the notifications prompt") {
                // The campaigns view model starts in-app messaging a second after the app is
                // configured: the main looper's clock is moved on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                // null.also fires the trigger again and still yields null, so the wait continues.
                // A prompt that is added but whose view is not yet created does not count.
                findPrompt(activity.supportFragmentManager)?.takeIf { it.view != null }
                    ?: null.also { FirebaseInAppMessaging.getInstance().triggerEvent("app_launch") }
            }
            val sheet = prompt.requireView()
            assertEquals("Never miss a story that matters to you", sheet.findViewById<TextView>(R.id.title_text).text.toString())
            val action = sheet.findViewById<Button>(R.id.action_button)
            assertEquals("Turn on notifications", action.text.toString())

            // The click should start the system's app notification settings for this package,
            // caught here as the activity's next started activity.
            action.performClick()
            val settings = waitFor("the notification settings") { shadowOf(activity).nextStartedActivity }
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
            assertEquals(context.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

            // Back from the settings with notifications on, the prompt closes.
            notifications.setNotificationsEnabled(true)
            // With notifications now enabled, pausing and resuming the activity leads the prompt
            // to remove itself; the wait ends once it is no longer added.
            controller.pause().resume()
            waitFor("the prompt to close") { prompt.takeIf { !it.isAdded } }
        }
        FirebaseInAppMessaging.getInstance().removeAllCampaigns()
    }
}
