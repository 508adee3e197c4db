package com.bravevan.myapplication.ui.articles.feeds

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.SectionsMenu
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3: the sections menu, opened with the action bar's button, is filled from the server's
 * navigation, and picking a section opens its feed with that section's stories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedsJobTest {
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

    /** Idles the main looper until [done] answers non-null, or fails after 15 s. */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun headlines(list: RecyclerView): List<String> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()
        }.filter { it.isNotEmpty() }
    }

    private fun navHost(activity: NavActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Launches the app as its launcher does, picks the menu rows [titles] in the sections menu,
     * checks the action bar shows the last one's name, and answers the headlines the feed screen
     * shows once [shown] holds.
     */
    private fun openFromMenu(vararg titles: String, shown: (List<String>) -> Boolean): List<String> {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            SectionsMenu.pick(activity, *titles)

            val host = navHost(activity)
            val feed = waitFor("the feeds screen") {
                host.childFragmentManager.primaryNavigationFragment as? FeedsFragment
            }
            assertEquals(R.id.feedsFragment, host.navController.currentDestination?.id)
            val list = feed.requireView().findViewById<RecyclerView>(R.id.news_recycler_view)
            assertNotNull(list)
            assertEquals(titles.last(), activity.findViewById<Toolbar>(R.id.toolbar).title)
            return waitFor("the feed's stories") { headlines(list).takeIf(shown) }
        }
    }

    /** The wrestling preview holds an image and a gallery, which the section's answer decodes too. */
    @Test
    fun pickingASectionFromTheMenuShowsItsStories() {
        val shown = openFromMenu("Sports") { it.contains("Home team clinches playoff spot with late goal") }
        assertTrue(shown.toString(), shown.contains("High school wrestling preview: five teams to watch"))
        assertTrue(shown.toString(), "City council approves new riverfront park" !in shown)
    }

    /** Latest news is no section of the server: its feed is the latest digest, a story sent with no type included. */
    @Test
    fun latestNewsFromTheMenuShowsTheLatestStories() {
        val shown = openFromMenu("Latest News") { "Five soups to get through a cold week" in it }
        assertTrue(shown.toString(), shown.contains("City council approves new riverfront park"))
        assertTrue(shown.toString(), shown.contains("Home team clinches playoff spot with late goal"))
    }

    /** The Sections tab opens the latest news under its title; See in web, in the toolbar's overflow, opens its page. */
    @Test
    fun theSectionsTabShowsTheFeedUnderItsTitleAndSeeInWebOpensItsPage() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            HostToolbar.clickTab(activity, "Sections")
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val feed = waitFor("the feeds screen") { host.childFragmentManager.primaryNavigationFragment as? FeedsFragment }
            waitFor("the feed's stories") { headlines(feed.requireView().findViewById(R.id.news_recycler_view)).takeIf { it.isNotEmpty() } }
            assertEquals("Latest News", activity.findViewById<Toolbar>(R.id.toolbar).title)

            HostToolbar.clickOverflow(activity, "See on the web")
            val page = waitFor("the web view") { activity.findViewById<WebView>(R.id.web_view) }
            assertEquals("https://www.newsroom.example/latestNews?inapp=true", shadowOf(page).lastLoadedUrl)
        }
    }

    /**
     * A server section with sub-sections expands to them, and a sub-section opens its feed under
     * its parent and its own name; a web link opens in the web view; a link with no url opens nothing.
     */
    @Test
    fun subSectionsAndLinksOpenFromTheMenu() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val host = navHost(activity)
            SectionsMenu.pick(activity, "Life and Culture", "Food")
            val feed = waitFor("the sub-section's feed") {
                host.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.feedsFragment }
            }
            assertEquals("/food", feed.arguments?.getString("categoryId"))
            assertEquals("/life-and-culture", feed.arguments?.getString("parentId"))
            assertEquals("Food", activity.findViewById<Toolbar>(R.id.toolbar).title)

            SectionsMenu.pick(activity, "Contests")
            repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(feed, host.navController.currentBackStackEntry)

            SectionsMenu.pick(activity, "Obituaries")
            val page = waitFor("the web view") {
                host.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.webviewFragment }
            }
            assertEquals("https://obits.newsroom.example/", page.arguments?.getString("webviewUrl"))
        }
    }
}
