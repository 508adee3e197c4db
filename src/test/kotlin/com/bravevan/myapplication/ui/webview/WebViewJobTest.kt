package com.bravevan.myapplication.ui.webview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 16: a section's See in web opens in the first installed browser of the app's list, and in
 * the in-app web view when there is none; the web view's toolbar goes back and forward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebViewJobTest {
    companion object {
        private lateinit var server: LocalServer

        /** Before the Application starts, so its network client is pointed at the local server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so later test classes do not reach a stopped server.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }

        /**
         * The in-app web view loads the section page with inapp=true; the browser test expects the
         * same page without that query.
         */
        private const val SECTION_PAGE = "https://www.newsroom.example/latestNews?inapp=true"
    }

    /** A section's See in web, with no browser installed, opens the page in the in-app web view. */
    private fun seeInWeb(activity: NavActivity) {
        HostToolbar.clickTab(activity, "Sections")
        // The overflow is opened only once navigation has reached the feed.
        ArticleScreen.waitFor("the section's feed") { activity.navigator.currentDestinationId == R.id.feedsFragment }
        HostToolbar.clickOverflow(activity, "See on the web")
    }

    @Test
    fun theInAppWebViewGoesBackAndForwardFromTheToolbarAndLeavesWithNoPageBehind() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            seeInWeb(activity)
            // The web view does not exist until navigation finishes, so the lookup is retried.
            val page = ArticleScreen.waitFor("the web view") { activity.findViewById<WebView>(R.id.web_view) }
            assertEquals(SECTION_PAGE, shadowOf(page).lastLoadedUrl)
            // The page's history as the engine keeps it: the section page, then a link followed on it.
            shadowOf(page).pushEntryToHistory(SECTION_PAGE)
            // With these two entries the news page is current, and the section page lies one step
            // back.
            shadowOf(page).pushEntryToHistory("https://www.newsroom.example/news/")

            HostToolbar.click(activity, R.id.go_back)
            // One step back moves from the news page to the section page.
            assertEquals(SECTION_PAGE, page.url)
            HostToolbar.click(activity, R.id.go_forward)
            assertEquals("https://www.newsroom.example/news/", page.url)
            // Back again on the section page, which is the first entry, so nothing lies behind it.
            HostToolbar.click(activity, R.id.go_back)
            // With no page behind, back leaves the web view for the feed.
            HostToolbar.click(activity, R.id.go_back)
            ArticleScreen.waitFor("the feed again") { activity.navigator.currentDestinationId == R.id.feedsFragment }
        }
    }

    @Test
    fun withABrowserInstalledSeeInWebOpensTheBrowser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registered only in Robolectric's package manager. Its package must be on the app's
        // browser list to be chosen.
        val browser = ComponentName("org.mozilla.firefox", "org.mozilla.firefox.App")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(browser)
            // An implicit VIEW intent resolves only to activities that declare CATEGORY_DEFAULT,
            // with https matching the page's scheme.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            seeInWeb(activity)
            // Null until an activity is started, so it is polled.
            val sent = ArticleScreen.waitFor("the browser") { shadowOf(activity).nextStartedActivity }
            assertEquals("org.mozilla.firefox", sent.`package`)
            // The browser gets the page without the inapp=true query that the web view loads.
            assertEquals("https://www.newsroom.example/latestNews", sent.dataString)
        }
    }
}
