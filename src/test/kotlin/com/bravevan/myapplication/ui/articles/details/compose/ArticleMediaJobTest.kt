package com.bravevan.myapplication.ui.articles.details.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity
import com.bravevan.myapplication.utils.custom_view.web_view.AdvanceWebView
import com.bravevan.myapplication.utils.custom_view.web_view.TwitterHeightBridge
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.utils.MediaPlayerSingleton
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import timber.log.Timber

/**
 * Job 4 (video, audio, gallery and tweet blocks): a top story whose article holds a video (a YouTube
 * oEmbed) and has an audio summary shows the video's player and offers its audio; a gallery opens
 * its images on the gallery screen, and a tweet loads through the Twitter loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleMediaJobTest {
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

        /** The web views under [root]. */
        fun webViews(root: View?): List<WebView> = when (root) {
            is WebView -> listOf(root)
            is ViewGroup -> (0 until root.childCount).flatMap { webViews(root.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun anArticleWithAVideoAndAnAudioShowsBothPlayers() {
        // The audio host answers with a 2 min 5 s file (Robolectric's player knows no network).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(125_000, 0) }
        // A link to the story (as a share or a push gives it): the pager holds just that story, so
        // no other page's audio block loads the one shared player.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.newsroom.example/life-and-culture/2026/12/ten-holiday-markets-worth-a-weekend-trip.html"),
        ).addCategory(Intent.CATEGORY_BROWSABLE)
        // An explicit component from the resolved activity lets Robolectric build it. The !! fails
        // when no activity takes the link.
        link.setClassName(context, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        ArticleScreen.launch(link).use { controller ->
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            val page = ArticleScreen.waitFor("the article") {
                ArticleScreen.currentPage(pager)?.takeIf {
                    // The pager may show the page before its content. This text marks that the
                    // story has loaded.
                    ArticleScreen.texts(it.view).contains("From lantern-lit stalls to craft fairs, a guide to the season.")
                }
            }

            // The video block: the embed's player page, for the video the story server gives.
            val video = ArticleScreen.waitFor("the video player") {
                // The first web view filled through loadDataWithBaseURL holds the embed's player
                // page.
                webViews(page.view).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL }.firstOrNull()
            }
            // On failure, the message shows the whole loaded page.
            assertTrue(video.data, video.data.contains("src=\"https://www.youtube.com/embed/hm6market01"))
            assertEquals("text/html", video.mimeType)

            // The audio block: bound to the story's audio (the story page's answer) and prepared,
            // so that its length shows; play starts it.
            ArticleScreen.waitFor("the audio's length") {
                ArticleScreen.texts(page.view).takeIf { it.contains("02:05") }
            }
            val player = MediaPlayerSingleton.getMediaPlayer()
            // Compared as DataSource values, as the shadow records them.
            assertEquals(DataSource.toDataSource("https://audio.news.example/s6.mp3"), shadowOf(player).dataSource)
            // The first clickable node on the page is expected to be the audio's play control.
            ArticleScreen.click(page.view!!)
            ArticleScreen.waitFor("the audio playing") { player.isPlaying }
        }
    }

    @Test
    fun aStorysGalleryOpensItsImagesAndItsTweetGoesThroughTheTwitterLoader() {
        // What the app logs (through Timber).
        val logged = CopyOnWriteArrayList<String>()
        // Logs may come from other threads, so the list is copy-on-write.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
        })
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            val pager = ArticleScreen.openTopStory(activity, "Library extends weekend hours for the winter")
            // The gallery block: its first images and their count.
            val page = ArticleScreen.waitFor("the article's gallery") {
                // "3" is the gallery's image count, drawn on the block once the story has loaded.
                ArticleScreen.currentPage(pager)?.takeIf { ArticleScreen.texts(it.view).contains("3") }
            }
            // A tap opens the gallery screen with all the gallery's images and its title.
            ArticleScreen.click(page.requireView(), "3")
            val gallery = ArticleScreen.waitFor("the gallery screen") { shadowOf(activity).nextStartedActivity }
            assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
            val images = gallery.getParcelableArrayListExtra("items", ContentBlock.NewsImageContent::class.java)!!
            // Three images in order: s1-river-1.jpg to s1-river-3.jpg.
            assertEquals((1..3).map { "https://images.example/s1-river-$it.jpg" }, images.map { it.imageUrl })
            Robolectric.buildActivity(GalleryActivity::class.java, gallery).setup().use { screen ->
                assertEquals("The riverfront today", screen.get().supportActionBar!!.title)
                assertEquals(3, screen.get().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
            }

            // The tweet: the app's web view holds the page TwitterEmbedLoader fills; the loader
            // fetches Twitter's widget script (here, offline, it logs the failure) then makes the
            // tweet, which reports its height through TwitterHeightBridge; the block takes it.
            val tweet = webViews(page.view).filterIsInstance<AdvanceWebView>().single()
            assertEquals("https://twitter.com/newsroom/status/1867000000000000001", tweet.embed.url)
            assertTrue(shadowOf(tweet).lastLoadDataWithBaseURL.data.contains("<div id='wrapper'></div>"))
            ArticleScreen.waitFor("the Twitter loader") {
                // Either the loader got as far as making the tweet, or it logged its failure
                // offline. Both count as passing through it.
                shadowOf(tweet).lastEvaluatedJavascript?.contains("createTweet") == true ||
                    logged.any { it.startsWith("handleTwitter webview") }
            }
            (shadowOf(tweet).getJavascriptInterface("android") as TwitterHeightBridge).changeHeight("240")
            // At xhdpi the density is 2, so 240 becomes 480 px.
            val density = activity.resources.displayMetrics.density
            val root = page.requireView()
            ArticleScreen.waitFor("the tweet's height") {
                // 720 px is the 360dp width at density 2. An unspecified height lets the content
                // set it.
                root.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                root.layout(0, 0, 720, root.measuredHeight)
                (tweet.parent as View).height == (240 * density).toInt()
            }
        }
    }
}
