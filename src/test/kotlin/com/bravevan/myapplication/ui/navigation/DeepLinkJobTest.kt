/*
 * Launches NavActivity through ArticleScreen.launch with different intents: a site link, a widget
 * tap, a link with an unknown gift parameter and a section link. Each test then checks what the
 * activity shows. One LocalServer serves the whole class; it is started and its URL set in the
 * system property before any activity launches, and both are undone after the last test. Each
 * lookup passed to ArticleScreen.waitFor gives null until the screen is ready, and the value
 * waitFor yields is what the assertions read. Each controller is closed by use, even when an
 * assertion throws.
 */
package com.bravevan.myapplication.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.widget.LatestNewsAppWidgetWrapper
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 10: a link to an article of the site, or a widget tap, opens the app on that article. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeepLinkJobTest {
    /**
     * Companion members are static, so the single server and property outlive each test instance
     * and are shared by all four tests.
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
    fun anArticleLinkOpensThatArticle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An implicit VIEW intent with the BROWSABLE category has the same shape as a link a
        // browser would hand to the app.
        val link = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"),
        ).addCategory(Intent.CATEGORY_BROWSABLE)
        // The system hands the link to the activity the manifest names for the site's links.
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        // The activity is resolved from the app's manifest. The !! fails the test if no activity
        // accepts the link at all.
        assertEquals(NavActivity::class.java.name, target.name)
        // The resolved class is set on the intent so that launch starts exactly that activity.
        link.setClassName(context, target.name)

        ArticleScreen.launch(link).use { controller ->
            // The link's page names the story id; the pager opens on that story from the server.
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            // An empty text list is mapped to null, so waiting goes on until the current page has
            // rendered its text. The first text is read as the headline.
            val texts = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.isNotEmpty() }
            }
            assertEquals("Winter storm expected to bring heavy snow", texts.first())
        }
    }

    @Test
    fun aWidgetTapOpensTheStoryItNames() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An explicit intent carrying the widget's action and extras: the story id and the item
        // type.
        val tap = Intent(context, NavActivity::class.java)
            .setAction(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION)
            .putExtra(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_ID, "s8")
            .putExtra(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE, "item")
        ArticleScreen.launch(tap).use { controller ->
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            // Waits for the page fragment itself rather than its texts, so the fragment's
            // arguments can be checked as well.
            val page = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.currentPage(pager)?.takeIf { ArticleScreen.texts(it.view).isNotEmpty() }
            }
            assertEquals("Transit agency adds late-night bus routes", ArticleScreen.texts(page.view).first())
            // The utmMedium argument records that the story was opened from the widget.
            assertEquals("widget", page.requireArguments().getString("utmMedium"))
        }
    }

    @Test
    fun aGiftLinkTheServerDoesNotKnowOpensTheArticleAsAnOrdinaryOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html" +
                "?gift=00000000-0000-0000-0000-000000000000"),
        ).setClassName(context, NavActivity::class.java.name)
        ArticleScreen.launch(link).use { controller ->
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            val page = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.currentPage(pager)?.takeIf { ArticleScreen.texts(it.view).isNotEmpty() }
            }
            val texts = ArticleScreen.texts(page.view)
            assertEquals("Winter storm expected to bring heavy snow", texts.first())
            // The page's arguments do not mark it as gifted, even though the link carried a gift
            // parameter.
            assertEquals(false, page.requireArguments().getBoolean("isGifted"))
            // No gift notice on it.
            assertTrue(texts.toString(), texts.none { it.startsWith("This article was gifted to you.") })
        }
    }

    @Test
    fun aLinkToAPageThatIsNoStoryOpensTheWebView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This link names a section page, not a story, so no article pager is expected.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsroom.example/sports/"))
            .setClassName(context, NavActivity::class.java.name)
        ArticleScreen.launch(link).use { controller ->
            val page = ArticleScreen.waitFor("the web view") {
                // lastLoadedUrl is null until the WebView has been told to load something, and
                // findViewById gives null before the layout exists. Either way, waiting goes on.
                controller.get().findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
            }
            // The loaded URL differs from the link: the trailing slash is dropped and inapp=true
            // is appended. The activity therefore rewrites the link before loading it.
            assertEquals("https://www.newsroom.example/sports?inapp=true", page)
        }
    }
}
