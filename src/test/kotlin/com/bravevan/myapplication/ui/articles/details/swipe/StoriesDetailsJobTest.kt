package com.bravevan.myapplication.ui.articles.details.swipe

import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.net.URI
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: a tapped top story opens its article from the server; a swipe shows the next story. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoriesDetailsJobTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Stopped and restarted inside the retry test, so this has to stay a reassignable
            // lateinit var.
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

    /**
     * Scans every event logged so far, so the answer stays true once the story has been reported.
     */
    private fun viewed(storyId: String): Boolean =
        FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).loggedEvents.any {
            it.first == "screen_view" && it.second?.getString("article_id") == storyId
        }

    @Test
    fun aTappedTopStoryShowsItsArticleAndASwipeShowsTheNextStory() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val pager = ArticleScreen.openTopStory(activity, "City council approves new riverfront park")
            // The tapped story's body, as the story server (story/{affiliate}/{id}) gives it.
            val texts = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf {
                    it.contains("The plan adds trails and a boat launch along the river.")
                }
            }
            // Ahead of the body: the story's headline, its summary and its byline; the gift action
            // is a subscriber's only.
            assertEquals(
                listOf("City council approves new riverfront park", "A 40-acre park will open along the river in 2028.", "By Dana Reyes"),
                texts.take(3),
            )
            assertFalse(texts.toString(), texts.contains(activity.getString(R.string.gift_this_article)))
            // The article shown is reported as viewed (the Firebase stand-in keeps what it got).
            ArticleScreen.waitFor("the article view reported") { viewed("s1") }

            // Remembered so the swipe can be checked as exactly one page on.
            val viewPager = pager.requireView().findViewById<ViewPager2>(R.id.viewPager)
            val start = viewPager.currentItem
            viewPager.beginFakeDrag()
            // A negative drag moves to the next page. At w360dp and xhdpi the pager is 720 px
            // wide, so this drags by -504 px, enough to settle on the next page.
            viewPager.fakeDragBy(-viewPager.width * 0.7f)
            viewPager.endFakeDrag()
            // The next top story (s4) in the pager, loaded from the server in turn.
            val next = ArticleScreen.waitFor("the next story") {
                // null until the pager has landed on start + 1, so the next page's text is not
                // read from the old page.
                if (viewPager.currentItem != start + 1) null
                else ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.isNotEmpty() }
            }
            assertEquals("Home team clinches playoff spot with late goal", next.first())
            assertTrue(next.toString(), next.contains("A goal in the final minute sealed the season's biggest win."))
            assertTrue(next.toString(), !next.contains("The plan adds trails and a boat launch along the river."))
            ArticleScreen.waitFor("the next article view reported") { viewed("s4") }
            // The swipe reports no screen named after a story id.
            val screens = FirebaseAnalytics.getInstance(activity).loggedEvents
                .filter { it.first == "screen_view" }.mapNotNull { it.second?.getString("screen_name") }
            // The story id must appear only as article_id, never as a screen name.
            assertFalse(screens.toString(), screens.contains("s4"))
        }
    }

    @Test
    fun aStoryThatFailedToLoadReloadsOnRetry() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            // The story server is gone when the story is tapped.
            val port = URI(server.url()).port
            // The server is stopped from inside openTopStory, after the top stories have loaded,
            // so only the story request fails.
            val pager = ArticleScreen.openTopStory(activity, "City council approves new riverfront park") { server.stop() }
            val retry = activity.getString(R.string.retry)
            val page = ArticleScreen.waitFor("the error and its retry button") {
                ArticleScreen.currentPage(pager)?.takeIf {
                    ArticleScreen.texts(it.view).containsAll(listOf(activity.getString(R.string.something_went_wrong), retry))
                }
            }
            // Back again, the story loads on Retry.
            server = LocalServer.start(File("stubs/localserver/data"), port)
            ArticleScreen.click(page.requireView(), retry)
            ArticleScreen.waitFor("the article after the retry") {
                ArticleScreen.texts(page.view).takeIf { it.contains("The plan adds trails and a boat launch along the river.") }
            }
        }
    }
}
