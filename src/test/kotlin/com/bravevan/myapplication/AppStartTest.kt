/*
 * Drives the app under Robolectric against a local server through several flows: launching the
 * real launcher activity, reading the top stories list, opening an article, recovering from a
 * failed load, showing times in the LATEST row, switching tabs and returning from the gallery. One
 * server is started for the whole class, and its URL is put in Constants.SERVER_SETTING. Tests
 * that stop the server restart it on the same port, so that URL stays valid for the tests that
 * follow. Before reading its children, the tests measure and lay out the RecyclerView by hand.
 * They then poll, with ArticleScreen.waitFor or a timed loop, until the expected rows appear.
 */
package com.bravevan.myapplication

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.isSpecified
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.firebase.campaign.PAGES
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment
import com.bravevan.myapplication.ui.interest.InterestFragment
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.google.android.material.tabs.TabLayout
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.Text
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import java.net.URI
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
 * Job 1 and 2: the launcher activity starts under the real Application and shows the top stories
 * (a tap on one of the latest stories opens it) and its tabs; with no server and nothing cached it
 * shows the error view, whose retry loads the stories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /**
     * The server is held in the companion so it outlives the per-test instances JUnit creates;
     * tests reassign it whenever they restart it.
     */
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
    fun theLauncherActivityShowsTheTopStoriesFromTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The class sets no application override in @Config, so this checks that the manifest's
        // Application class is the one running.
        assertTrue(context is AdvanceNewsApplication)
        // Resolving the package's launch intent checks that the manifest's launcher entry is
        // NavActivity, and that same intent then launches it.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(NavActivity::class.java.name, launch.component!!.className)
        ArticleScreen.launch(launch).use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
            // Polls for up to 15 seconds. Each pass runs pending main-looper work, lays the list
            // out at 1080 by 1920 so its rows are bound, and collects the non-empty headlines. It
            // stops at the first non-empty set and sleeps 50 ms between passes.
            val end = System.currentTimeMillis() + 15_000
            var headlines = emptyList<String>()
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                headlines = (0 until list.childCount).mapNotNull {
                    list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()
                }.filter { it.isNotEmpty() }
                if (headlines.isNotEmpty()) break
                Thread.sleep(50)
            }
            assertTrue("no story on screen", headlines.contains("City council approves new riverfront park"))
            // The list starts at the first top story, and the LATEST row draws the latest stories.
            assertEquals("City council approves new riverfront park", list.getChildAt(0).findViewById<TextView>(R.id.headline)?.text?.toString())
            // The LATEST row is the first child that contains a title_view, and first throws if no
            // such row is laid out.
            val latest = (0 until list.childCount).map { list.getChildAt(it) as? ViewGroup }
                .first { it?.findViewById<View>(R.id.title_view) != null }!!
            // Each child of that row is read as a ViewGroup whose first child is the headline
            // TextView, so a change to that row layout breaks these casts.
            val latestHeadlines = (0 until latest.childCount).map { ((latest.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
            assertTrue(latestHeadlines.toString(), "Winter storm expected to bring heavy snow" in latestHeadlines)

            // A tap on a LATEST row's story opens that story in the article pager.
            latest.getChildAt(latestHeadlines.indexOf("Winter storm expected to bring heavy snow")).performClick()
            // Waits first for the pager, then for the current page's styled texts to include the
            // paragraph; the first of those texts is then asserted to be the title.
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            val paragraph = "More details will follow as the story develops."
            val texts = ArticleScreen.waitFor("the story's body") {
                ArticleScreen.styledTexts(ArticleScreen.currentPage(pager)?.view).takeIf { texts -> texts.any { paragraph in it.text } }
            }
            assertEquals("Winter storm expected to bring heavy snow", texts.first().text)
            val body = texts.first { paragraph in it.text }
            // Its paragraphs are drawn in a grey text colour, not in a blue like the links'.
            val at = body.text.indexOf(paragraph)
            // Several spans can cover the paragraph; the last one with a specified colour that
            // covers its first character is taken as the one that applies.
            val color = body.spanStyles.last { it.start <= at && at < it.end && it.item.color.isSpecified }.item.color
            // A grey has its red, green and blue close together: (0.45, 0.45, 0.5) has a spread of
            // 0.05 and passes, while a blue such as (0.1, 0.3, 0.9) has a spread of 0.8 and fails.
            val spread = maxOf(color.red, color.green, color.blue) - minOf(color.red, color.green, color.blue)
            assertTrue("paragraph colour $color", spread < 0.1f)
        }
    }

    @Test
    fun withNoServerAndNothingCachedTheErrorViewShowsAndItsRetryLoadsOnceTheServerAnswers() {
        // The port is kept so that the server can come back at the same URL
        // Constants.SERVER_SETTING still holds.
        val port = URI(server.url()).port
        server.stop()
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            // The restart sits in finally so the server is back even when the error view never
            // appears and the wait fails.
            val error = try {
                ArticleScreen.waitFor("the error view") {
                    activity.findViewById<View>(R.id.error_view)?.takeIf { it.visibility == View.VISIBLE }
                }
            } finally {
                server = LocalServer.start(File("stubs/localserver/data"), port)
            }
            // Once the error view is up, the loading indicator must be hidden.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
            // With the server back, the retry button should fill the list with the first top story
            // at the top and hide the error view.
            error.findViewById<View>(R.id.button).performClick()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            ArticleScreen.waitFor("the top stories after the retry") {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                list.getChildAt(0)?.findViewById<TextView>(R.id.headline)?.text?.toString() == "City council approves new riverfront park"
            }
            assertEquals(View.GONE, error.visibility)
        }
    }

    /**
     * With the stories a year older and the newest minutes old, a LATEST story shows its whole date
     * as its time ("Dec 14, 2025"), the newest a short "5m".
     */
    @Test
    fun theLatestRowShowsAnOldStorysWholeDateAndARecentOnesShortTime() {
        // Copies the stub data to a temp directory so the edits below leave the shared files
        // untouched.
        val data = Files.createTempDirectory("stories").toFile().also { File("stubs/localserver/data").copyRecursively(it) }
        File(data, "stories.json").run {
            // The first replace moves every "2026-12-" date back a year. The second runs after it,
            // so it also matches a date the first just moved, and turns that one timestamp into
            // 330 seconds ago, i.e. 5 minutes 30 seconds.
            writeText(readText().replace("\"2026-12-", "\"2025-12-").replace("2025-12-14T08:00:00Z", Instant.now().minusSeconds(330).toString()))
        }
        // The server is restarted with the edited data on the old port, since the app still uses
        // that port's URL.
        val port = URI(server.url()).port
        server.stop()
        server = LocalServer.start(data, port)
        try {
            ArticleScreen.launch().use { controller ->
                val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
                val latest = ArticleScreen.waitFor("the LATEST row") {
                    list.measure(1080, 1920)
                    list.layout(0, 0, 1080, 1920)
                    (0 until list.childCount).map { list.getChildAt(it) as? ViewGroup }.firstOrNull { it?.findViewById<View>(R.id.title_view) != null }
                }
                val times = (0 until latest.childCount).map { latest.getChildAt(it).findViewById<TextView>(R.id.title_view).text.toString() }
                // The first row is the recent story, shown in minutes; the second starts with "Dec
                // 1" from its whole date.
                assertTrue(times.toString(), times[0].matches(Regex("\\d+m")) && times[1].startsWith("Dec 1"))
            }
        } finally {
            // Puts back the server with the stock data on the same port and deletes the copy, even
            // when an assertion failed.
            server.stop()
            server = LocalServer.start(File("stubs/localserver/data"), port)
            data.deleteRecursively()
        }
    }

    /** The host's tabs: each tab shown opens its screen; Downloads and Library have none and are not shown. */
    @Test
    fun everyShownTabOpensItsScreen() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabs)
            // Only tabs whose view is shown count, so hidden tabs drop out of the compared list.
            val shown = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.filter { it.view.isShown }
            assertEquals(listOf("Home", "Sections", "Alerts", "Saved", "Settings"), shown.map { it.text.toString() })
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Home comes last, so each step moves away from the screen the previous step opened.
            for ((tab, screen) in listOf(
                "Sections" to FeedsFragment::class, "Alerts" to InterestFragment::class,
                "Saved" to ReadItLaterFragment::class, "Settings" to SettingsFragment::class, "Home" to TopStoriesFragment::class,
            )) {
                HostToolbar.clickTab(activity, tab)
                ArticleScreen.waitFor("the $tab screen") {
                    // The expected fragment class must reach resumed in the nav host's child
                    // manager, and lastOrNull picks the newest one if several exist.
                    host.childFragmentManager.fragments.lastOrNull { screen.isInstance(it) }?.takeIf { it.isResumed }
                }
                // On the Saved screen, the toolbar title must also read "Reading list".
                if (tab == "Saved") assertEquals("Reading list", activity.findViewById<Toolbar>(R.id.toolbar).title)
            }
        }
    }

    /** Opening the gallery and coming back from it is no return from the background. */
    @Test
    fun comingBackFromTheGalleryIsNoReturnFromTheBackground() {
        // A banner campaign tied to the BACKGROUND page: if the gallery round trip were taken for
        // a return from the background, an impression for fiam-back-1 would be recorded.
        val banner = BannerMessage(
            CampaignMetadata("fiam-back-1", "Welcome back", false),
            Text("Welcome back", "#000000"), null, null, null, "#ffffff", emptyMap()
        )
        FirebaseInAppMessaging.getInstance().addCampaign(banner, PAGES.BACKGROUND.name)
        try {
            ArticleScreen.launch().use { controller ->
                // In-app messaging starts a second after the host does.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                val context = ApplicationProvider.getApplicationContext<Context>()
                val intent = Intent(context, GalleryActivity::class.java)
                    .putExtra("title", "Gallery").putParcelableArrayListExtra("items", arrayListOf<Parcelable>())
                // These calls follow Android's order when one activity starts another and the user
                // comes back. The host pauses, the gallery is set up, and the host stops. Then the
                // gallery pauses, the host restarts and resumes, and the gallery stops.
                controller.pause()
                Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().use { gallery ->
                    controller.stop()
                    gallery.pause()
                    controller.restart().resume()
                    gallery.stop()
                }
                // Gives the main looper a second to run anything the resume posted before checking
                // that no impression was recorded.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertFalse(FirebaseInAppMessaging.getInstance().recordedInteractions.contains("impression:fiam-back-1"))
            }
        } finally {
            // Campaigns are removed in finally so the banner cannot appear in later tests.
            FirebaseInAppMessaging.getInstance().removeAllCampaigns()
        }
    }
}
