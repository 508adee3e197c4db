package com.bravevan.myapplication.ui.campaign.trial

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13, the trial counter: with the free-trial offering (remote config) naming a campaign of
 * the local server and a trial started three days ago, the trial reminder shows that campaign's
 * text and the four days left.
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
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("freeTrialOffering" to "cmp-winter-trial"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("CAMPAIGN_DATE_OF_ACTIVE", LocalDate.now().minusDays(3).toString()).commit()

        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            awaitTrialCampaign(context)

            activity.navigator.callTrialCounter()

            val sheet = waitFor {
                find(activity.supportFragmentManager)?.takeIf {
                    it.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Read every story free for 30 days"
                }
            }
            assertEquals("4", sheet.requireView().findViewById<TextView>(R.id.tv_days).text.toString())
        }
    }

    /** The trial offer sheet, opened for the server's trial campaign, shows that campaign's texts. */
    @Test
    fun theTrialOfferSheetShowsTheTrialCampaign() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            awaitTrialCampaign(context)

            activity.navigator.callTrial("cmp-winter-trial", null)

            val sheet = waitFor {
                find(activity.supportFragmentManager, TrialBottomSheetFragment::class.java)?.takeIf {
                    it.view?.findViewById<TextView>(R.id.primary_action_title)?.text?.toString() == "Start my trial"
                }
            }
            val view = sheet.requireView()
            assertEquals("Read every story free for 30 days",
                view.findViewById<TextView>(R.id.primary_action_in_app_offer_title).text.toString())
            assertEquals("Not now", view.findViewById<TextView>(R.id.secondary_action_title).text.toString())
        }
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(20)
        }
        return find() ?: throw AssertionError("the trial reminder was not shown")
    }

    private fun find(fm: FragmentManager, type: Class<out Fragment> = TrialCounterBottomSheetFragment::class.java): Fragment? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return f
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The campaigns come from the local server with the app's start: waits until the trial campaign is stored. */
    private fun awaitTrialCampaign(context: Context) {
        val app = context as AdvanceNewsApplication
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            runBlocking { app.campaignRepository.getTrialCampaign("cmp-winter-trial").toList() }.isEmpty()
        ) Thread.sleep(20)
    }
}
