package com.bravevan.myapplication.ui.campaign.trial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.OnlineConnectivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13, the trial counter: with the free-trial promotion (remote config) naming a campaign of
 * the local server and a trial started three days ago, a premium story brings up the trial
 * reminder with that campaign's text and the four days left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineConnectivity::class])
class TrialCounterJobTest {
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

    @Test
    fun theTrialReminderShowsTheTrialCampaignAndTheDaysLeft() {
        // Remote config offers a seven-day trial promotion of the server's trial campaign, and
        // this device started it three days ago (its start date is kept in the realtime database).
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf(
            "freeTrialOffering" to "cmp-winter-trial",
            "enableFreeTrial" to "true",
            "promotions" to """[{"id":"winter","minFirstInstallVersion":"0","numberOfFreeDays":7,""" +
                """"freeDayCampaignId":"cmp-winter-trial","offerId":"annual","offerAvailabilityDays":5,"offerCampaignId":"cmp-winter-trial"}]""",
        ))
        // Activates the values just set, so the app reads this promotion when it starts.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An ISO yyyy-MM-dd string for three days back. Seven free days minus three used leaves
        // the 4 asserted below.
        val started = LocalDate.now().minusDays(3).toString()
        // ANDROID_ID can be null here; "unknown" still gives the database path a key.
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
        // The start date is stored under this device's id and the campaign id in the realtime
        // database.
        FirebaseDatabase.getInstance().reference.child("devices").child(device).child("campaigns")
            .child("cmp-winter-trial").child("date").setValue(started)
        // commit() writes synchronously, so the campaign and its start date are stored before the
        // activity launches.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("CAMPAIGN_ID", "cmp-winter-trial").putString("CAMPAIGN_DATE_OF_ACTIVE", started).commit()

        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            // Campaigns load from the server as the app starts; the link must not arrive before
            // they are stored.
            awaitTrialCampaign(context)

            // A link to a premium story (tagged @meter), opened during the free days, brings up the reminder.
            controller.newIntent(link("/news/2026/12/school-board-weighs-later-start-times.html"))

            // Matched on the campaign's message, so a sheet still filling in its text keeps the
            // wait polling.
            val sheet = waitFor {
                find(activity.supportFragmentManager)?.takeIf {
                    it.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Read every story free for 30 days"
                }
            }
            // Seven free days minus the three already used.
            assertEquals("4", sheet.requireView().findViewById<TextView>(R.id.tv_days).text.toString())
        }
    }

    /** A campaign link tapped while the app runs opens the trial offer sheet with that campaign's texts. */
    @Test
    fun theTrialOfferSheetShowsTheTrialCampaign() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            awaitTrialCampaign(context)

            // The campaign is named by the link's query parameter.
            controller.newIntent(link("/?campaign=cmp-winter-trial"))

            val sheet = waitFor {
                find(activity.supportFragmentManager, TrialBottomSheetFragment::class.java)?.takeIf {
                    // Waits for the primary action's text, which appears once the campaign's texts
                    // are bound.
                    it.view?.findViewById<TextView>(R.id.primary_action_title)?.text?.toString() == "Start my trial"
                }
            }
            val view = sheet.requireView()
            assertEquals("Read every story free for 30 days",
                view.findViewById<TextView>(R.id.primary_action_in_app_offer_title).text.toString())
            assertEquals("Not now", view.findViewById<TextView>(R.id.secondary_action_title).text.toString())
        }
    }

    /** A link to the site, as a browser hands it to the running app. */
    private fun link(path: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsroom.example$path")).addCategory(Intent.CATEGORY_BROWSABLE)

    /**
     * Polls for up to 15 seconds. Each round runs the main looper 100 ms ahead, then sleeps 20 ms
     * for background work.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(20)
        }
        // One last look after the deadline before failing.
        return find() ?: throw AssertionError("the trial reminder was not shown")
    }

    /**
     * Searches depth first through each fragment's child manager and returns the first instance of
     * type. By default that is the trial reminder.
     */
    private fun find(fm: FragmentManager, type: Class<out Fragment> = TrialCounterBottomSheetFragment::class.java): Fragment? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return f
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The campaigns come from the local server with the app's start: waits until the trial campaign is stored. */
    private fun awaitTrialCampaign(context: Context) {
        // The application context is the app's own Application class, which holds the campaign
        // repository.
        val app = context as AdvanceNewsApplication
        // Gives up after 10 seconds without failing; a campaign still missing then shows up as the
        // later wait timing out.
        val end = System.currentTimeMillis() + 10_000
        // An empty list means the trial campaign is not stored yet.
        while (System.currentTimeMillis() < end &&
            runBlocking { app.campaignRepository.getTrialCampaign("cmp-winter-trial").toList() }.isEmpty()
        ) Thread.sleep(20)
    }
}
