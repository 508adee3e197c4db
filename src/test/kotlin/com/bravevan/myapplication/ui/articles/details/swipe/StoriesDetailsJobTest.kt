package com.bravevan.myapplication.ui.articles.details.swipe

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    private fun viewed(storyId: String): Boolean =
        FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).loggedEvents.any {
            it.first == "screen_view" && it.second?.getString("article_id") == storyId
        }

    @Test
    fun aTappedTopStoryShowsItsArticleAndASwipeShowsTheNextStory() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            val headline = ArticleScreen.waitFor("the top stories") {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.headline) }
                    .firstOrNull { it.text.toString() == "City council approves new riverfront park" }
            }
            headline.performClick()

            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(activity) }
            // The tapped story's body, as the story server (story/{affiliate}/{id}) gives it.
            ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf {
                    it.contains("The plan adds trails and a boat launch along the river.")
                }
            }
            // The article shown is reported as viewed (the Firebase stand-in keeps what it got).
            ArticleScreen.waitFor("the article view reported") { viewed("s1") }

            val viewPager = pager.requireView().findViewById<ViewPager2>(R.id.viewPager)
            val start = viewPager.currentItem
            viewPager.beginFakeDrag()
            viewPager.fakeDragBy(-viewPager.width * 0.7f)
            viewPager.endFakeDrag()
            // The next top story (s4) in the pager, loaded from the server in turn.
            val next = ArticleScreen.waitFor("the next story") {
                if (viewPager.currentItem != start + 1) null
                else ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.isNotEmpty() }
            }
            assertEquals("A goal in the final minute sealed the season's biggest win.", next.first())
            assertTrue(next.toString(), !next.contains("The plan adds trails and a boat launch along the river."))
            ArticleScreen.waitFor("the next article view reported") { viewed("s4") }
        }
    }
}
