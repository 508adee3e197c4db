/*
 * Checks the rules of the custom alerts list through the activity's own CustomAlertsViewModel,
 * calling its methods directly instead of tapping views. A reader is signed in through the app's
 * shared preferences before the activity is built; the view model's alerts LiveData is then polled
 * after each call. Each change is then confirmed on the server by POSTing the reader's token to
 * /list/keywords and reading this_user_data. The order of steps matters: the sports switch and the
 * unfollow both act on the alert followed earlier in the same test.
 */
package com.bravevan.myapplication.ui.interest

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel
import com.bravevan.myapplication.ui.interest.list.CustomItem
import com.bravevan.myapplication.ui.interest.list.SwitchType
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules of the custom alerts list job 8 rests on: what the list offers before and after a
 * follow, and that following, the sports exclusion and unfollowing reach the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomAlertsRulesTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            // Set once for the class, before the first activity is built.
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
     * A three-part token whose payload sub is "auth0|reader-8b"; it is both stored for the app and
     * sent with the server queries in userData.
     */
    private val idToken = Base64.getUrlEncoder().withoutPadding().let { enc ->
        enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString("""{"sub":"auth0|reader-8b"}""".toByteArray()) + ".unsigned"
    }

    /** What the server keeps for this reader on the app's site (this_user_data). */
    private fun userData(): JsonObject {
        val prefs = context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE)
        // The site comes from the same preferences file the app uses, so the query reads the
        // record the app's requests write.
        val site = AffiliateInfo(PrefsImpl(context, prefs)).getAffiliateWithoutCom()
        val connection = URL(server.url().trimEnd('/') + "/list/keywords").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"site":"$site","id_token":"$idToken"}""".toByteArray()) }
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        return answer.getAsJsonObject("this_user_data")
    }

    /**
     * Polls for at most 15 seconds, running the main looper each round, and returns the first
     * non-null result.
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

    @Test
    fun followingExcludingSportsAndUnfollowingReachTheServerAndTheList() {
        // Written with commit() before the activity is built, so the app starts signed in.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("AUTH0_ID_TOKEN", idToken).putString("AUTH0_ACCESS_TOKEN", "access").commit()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            // The list's view model as the screens share it: scoped to the activity.
            val viewModel = ViewModelProvider(controller.get())[CustomAlertsViewModel::class.java]
            viewModel.fetchAlerts()
            // The first non-null list ends the wait.
            val before = waitFor("the alerts") { viewModel.alerts.value }
            // Nothing followed: the summary instead of "Your Alerts", the common ones suggested.
            assertFalse(before.contains(CustomItem.Header("Your Alerts")))
            assertTrue(before.any { it is CustomItem.LongText && it.text.startsWith("You have no Custom Alerts yet") })
            val suggested = before.filterIsInstance<CustomItem.TextButton>().map { it.alert.name }
            // The order the list offers them in is part of what is checked.
            assertEquals(listOf("Downtown", "Schools", "Weather"), suggested)

            // single fails unless exactly one suggestion is named Weather.
            val weather = before.filterIsInstance<CustomItem.TextButton>().single { it.alert.name == "Weather" }.alert
            viewModel.toggleAlertActivation(weather)
            // Lists still lacking the header are skipped, so the wait ends only once the follow
            // shows.
            val after = waitFor("the followed alert") {
                viewModel.alerts.value?.takeIf { it.contains(CustomItem.Header("Your Alerts")) }
            }
            assertEquals(setOf("Weather"), userData().getAsJsonObject("topics").keySet())
            // The followed alert heads the list, in its card, and leaves the suggestions.
            val yours = after.indexOf(CustomItem.Header("Your Alerts"))
            assertEquals(CustomItem.TopCardItem, after[yours + 1])
            assertEquals("Weather", (after[yours + 2] as CustomItem.TextButton).alert.name)
            assertEquals(CustomItem.BottomCardItem, after[yours + 3])
            // Weather appears once, first, so it left the suggestions; the two others keep their
            // order.
            assertEquals(listOf("Weather", "Downtown", "Schools"), after.filterIsInstance<CustomItem.TextButton>().map { it.alert.name })
            // The switch shows once an alert is followed, and starts off.
            assertTrue(after.contains(CustomItem.TextSwitch("Exclude sports stories", false, SwitchType.EXCLUDE_SPORTS)))

            viewModel.clickOnSwitch(SwitchType.EXCLUDE_SPORTS, true)
            waitFor("sports to be excluded") {
                // Ends only on an exact match: "sports_topics" alone.
                userData().getAsJsonArray("exclude_topics").map { it.asString }.takeIf { it == listOf("sports_topics") }
            }

            // Toggling the same alert again unfollows it.
            viewModel.toggleAlertActivation(weather)
            waitFor("the alert to be dropped") {
                viewModel.alerts.value?.takeIf { !it.contains(CustomItem.Header("Your Alerts")) }
            }
            // The server's topics for this reader are empty again.
            assertTrue(userData().getAsJsonObject("topics").keySet().isEmpty())
        }
    }
}
