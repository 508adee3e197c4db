/*
 * Checks under Robolectric that launching the app and opening an article each report to analytics.
 * Before any test runs, the class setup starts a local server from the stub data directory, points
 * the app's server setting at it and sets the Velledex remote value to true. It clears the setting
 * and stops the server afterwards. The home test launches the launcher activity, polls until the
 * top recycler shows a non-empty headline, then reads every analytics event logged so far. The
 * article test opens a story link and reads the events held by the Velledex provider that it takes
 * from the application's generated component.
 */
package com.bravevan.domain.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import javax.inject.Provider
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
import org.robolectric.util.ReflectionHelpers

/** Job 20: the screens the reader moves through are reported to analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AnalyticsJobTest {
    companion object {
        private lateinit var server: LocalServer

        /**
         * Before the Application starts, so its network client is pointed at the local server and
         * its remote config fetch turns Velledex on.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
            FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("enableVelledexAnalyticsAndroid" to "true"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    /**
     * Polls the condition every 50 ms for up to 15 seconds and drains the main looper before each
     * check so posted UI work runs. It returns quietly on timeout instead of failing, so a slow
     * screen is reported by the assertions that follow.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theAppOpenAndTheHomeScreenAreReported() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val top = activity.findViewById<RecyclerView>(R.id.recycler_view)
            waitFor {
                // The recycler is measured and laid out by hand at 1080 by 1920 pixels on each
                // poll, because a RecyclerView only creates its children during layout; without
                // this childCount could stay zero.
                top.measure(1080, 1920)
                top.layout(0, 0, 1080, 1920)
                (0 until top.childCount).any { top.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.isNotEmpty() == true }
            }
            // loggedEvents is a list of name-to-bundle pairs. Exactly one app open, one page view
            // and one screen view are expected, so a duplicate report fails either count or
            // single, which throws on zero or several matches.
            val events = FirebaseAnalytics.getInstance(context).loggedEvents
            assertEquals(1, events.count { it.first == "ga_app_open" })
            val page = events.single { it.first == "ga_page_view" }.second!!
            assertEquals("home", page.getString("page_type"))
            assertEquals("/", page.getString("page_path"))
            val screen = events.single { it.first == "screen_view" }.second!!
            assertEquals("home", screen.getString("screen_name"))
            assertEquals("non-subscriber", screen.getString("sub_status"))
        }
    }

    @Test
    fun velledexMeasuresTheArticleReadWhileItsRemoteSwitchIsOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val url = "https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(context, NavActivity::class.java.name)
        ArticleScreen.launch(link).use {
            val component = (context as BaseApplication).generatedComponent()
            // The provider is read by reflection from the component's
            // provideVelledexAnalyticsProvider field, which holds a Provider; get() on it yields
            // the instance whose recorded events are checked.
            val velledex = ReflectionHelpers.getField<Provider<VelledexAnalyticsProvider>>(component, "provideVelledexAnalyticsProvider").get()
            // takeIf turns an empty event list into null, so the wait keeps polling until at least
            // one measurement is recorded.
            val views = ArticleScreen.waitFor("the article view to be measured") { velledex.events.takeIf { it.isNotEmpty() } }
            // Exactly one measured view carrying exactly this URL is expected; a second report
            // would lengthen the list and fail.
            assertEquals(listOf(url), views.map { it["url"] })
        }
    }
}
