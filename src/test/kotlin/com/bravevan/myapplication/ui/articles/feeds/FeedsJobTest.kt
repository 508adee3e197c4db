package com.bravevan.myapplication.ui.articles.feeds

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.mangers.category.CategoryManger
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.nav.NavPrimary
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3: the sections menu is filled from the server's navigation, and picking a section opens
 * its feed with that section's stories.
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

    /**
     * Launches the app as its launcher does, picks the menu entry [id] once the menu has loaded
     * from the server, and answers the headlines the feed screen shows once [shown] holds.
     */
    private fun openFromMenu(id: String, shown: (List<String>) -> Boolean): List<String> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val entry = waitFor("the sections menu") {
                activity.viewModel.categoriesLiveData.value
                    ?.filterIsInstance<NavPrimary>()
                    ?.firstOrNull { it.categoryId == id }
            }

            activity.viewModel.whenCategoryClicked(entry)

            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val feed = waitFor("the feeds screen") {
                host.childFragmentManager.primaryNavigationFragment as? FeedsFragment
            }
            assertEquals(R.id.feedsFragment, host.navController.currentDestination?.id)
            val list = feed.requireView().findViewById<RecyclerView>(R.id.news_recycler_view)
            assertNotNull(list)
            return waitFor("the feed's stories") { headlines(list).takeIf(shown) }
        }
    }

    @Test
    fun pickingASectionFromTheMenuShowsItsStories() {
        val shown = openFromMenu("/sports") { it.contains("Home team clinches playoff spot with late goal") }
        assertTrue(shown.toString(), shown.contains("High school wrestling preview: five teams to watch"))
        assertTrue(shown.toString(), "City council approves new riverfront park" !in shown)
    }

    /** Latest news is no section of the server: its feed is the latest digest. */
    @Test
    fun latestNewsFromTheMenuShowsTheLatestStories() {
        val shown = openFromMenu(CategoryManger.LATEST_NEWS_ID) { it.size >= 3 }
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
}
