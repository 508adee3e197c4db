package com.bravevan.myapplication.ui.articles.details.gift

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * Job 5: a signed-in subscriber shares a premium article as a gift (gift/count, gift/wrap), and the
 * gift link, opened by a reader, is redeemed (gift/redeem) and opens the article as a gift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShareGiftJobTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves every test in the class and keeps what they send it, so each gift
            // test signs in under its own uid ("giver", "spent").
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so that test classes run later in the same JVM don't pick up the address of
            // a server that is about to stop.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }

        /**
         * ARTICLE is the premium story the gift tests open. A gift link is this url followed by
         * ?gift=.
         */
        private const val ARTICLE = "https://www.newsroom.example/news/2026/12/school-board-weighs-later-start-times.html"
        private const val BODY = "Parents and teachers spoke for hours at Monday's meeting."
        private const val FREE_ARTICLE = "https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"
        private const val FREE_BODY = "Forecasters expect up to a foot of snow by Tuesday night."
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Same preferences file the app reads, so fields set here are what the launched app sees as
     * the signed-in user.
     */
    private val prefs = PrefsImpl(context, context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE))

    @Test
    fun aSubscriberGiftsAPremiumArticleAndAReaderRedeemsTheLink() {
        // A signed-in subscriber (what sign-in and the subscriber check leave in the prefs).
        prefs.uid = "giver"
        prefs.auth0IdToken = "id-token"
        prefs.auth0AccessToken = "access-token"
        prefs.auth0RefreshToken = "refresh-token"
        prefs.subscriptionStatus = true

        // use closes the activity when the block ends. The block's last value, the shared text,
        // comes out as giftLink, so the reader's launch happens only after the giver's screen is
        // gone.
        val giftLink = ArticleScreen.launch(link(ARTICLE)).use { controller ->
            val activity = controller.get()
            val pager = ArticleScreen.waitFor("the premium article") { ArticleScreen.pager(activity) }
            val texts = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.contains(BODY) }
            }
            // A subscriber is offered to gift the article under its headline.
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.gift_this_article)))

            // Share (in the article's toolbar) on a premium article, for a subscriber, is the gift flow: the gifts left come
            // from gift/count.
            HostToolbar.click(activity, R.id.item_share)
            // The sheet is the newest child of the nav host. takeIf waits for its view, since
            // requireView throws until the view exists.
            val sheet = ArticleScreen.waitFor("the share-gift sheet") {
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                (host.childFragmentManager.fragments.lastOrNull() as? ShareGiftFragment)?.takeIf { it.view != null }
            }
            val left = ArticleScreen.waitFor("the gifts left") {
                // The text stays empty until gift/count answers, so an empty string means "not
                // yet", not "zero".
                sheet.requireView().findViewById<TextView>(R.id.textView).text.toString().takeIf { it.isNotEmpty() }
            }
            // Five left for "giver". The third test sends five gifts under "spent" to reach the
            // no-gifts-left sheet.
            assertEquals("5 ${context.getString(R.string.share_to_reader_free_article)}", left)

            // The gift is wrapped on the server (gift/wrap) and its link goes to the share sheet.
            sheet.requireView().findViewById<Button>(R.id.button).performClick()
            // nextStartedActivity is null until something is started. What starts is a chooser,
            // with the real send intent inside EXTRA_INTENT.
            val chooser = ArticleScreen.waitFor("the gift link shared") { shadowOf(activity).nextStartedActivity }
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            send.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        assertTrue(giftLink, giftLink.startsWith("$ARTICLE?gift="))

        // Another reader, not signed in and not subscribed, opens the link.
        prefs.auth0IdToken = null
        // The uid stays "giver". Clearing the tokens and the subscription flag is what makes this
        // reader signed out and not subscribed.
        prefs.auth0AccessToken = null
        prefs.auth0RefreshToken = null
        prefs.subscriptionStatus = false
        ArticleScreen.launch(link(giftLink)).use { controller ->
            val pager = ArticleScreen.waitFor("the gifted article") { ArticleScreen.pager(controller.get()) }
            val page = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.currentPage(pager)?.takeIf { ArticleScreen.texts(it.view).contains(BODY) }
            }
            // Redeemed on the server (gift/redeem): the article opens as a gift until it expires.
            assertEquals(true, page.requireArguments().getBoolean("isGifted"))
            // Compared as the raw ISO string the page receives in its arguments, before any date
            // formatting.
            assertEquals("2099-12-31T00:00:00.000Z", page.requireArguments().getString("giftedExpiresOn"))
            // The page says so, with the date the gift ends; the reader is offered no gift of it.
            val texts = ArticleScreen.texts(page.view)
            // Only the year is checked, so the test does not depend on how the date is formatted
            // for the device.
            assertTrue(texts.toString(), texts.any { it.startsWith("This article was gifted to you.") && it.contains("2099") })
            assertTrue(texts.toString(), context.getString(R.string.gift_this_article) !in texts)
        }
    }

    @Test
    fun aFreeArticleIsSharedAsItsLink() {
        // Robolectric resets app state before each test, so no sign-in or subscription carries
        // over here.
        ArticleScreen.launch(link(FREE_ARTICLE)).use { controller ->
            val activity = controller.get()
            val pager = ArticleScreen.waitFor("the article") { ArticleScreen.pager(activity) }
            ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.contains(FREE_BODY) }
            }
            HostToolbar.click(activity, R.id.item_share)
            val chooser = ArticleScreen.waitFor("the share sheet") { shadowOf(activity).nextStartedActivity }
            // For a free article, Share starts the chooser directly, with no gift sheet in
            // between.
            val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // A free article is shared as its headline and plain link; no gift is made.
            assertTrue(text, text.startsWith("Winter storm expected to bring heavy snow"))
            // Ending exactly with the url means no ?gift= was appended.
            assertTrue(text, text.endsWith(FREE_ARTICLE))
        }
    }

    @Test
    fun theNoGiftsLeftSheetStillSharesTheArticleLink() {
        // A subscriber who has sent every gift of the month.
        prefs.uid = "spent"
        prefs.auth0IdToken = "id-token"
        prefs.auth0AccessToken = "access-token"
        prefs.auth0RefreshToken = "refresh-token"
        prefs.subscriptionStatus = true
        // Five gifts are wrapped over HTTP before launch, so this uid's gifts are already used up
        // when the app asks gift/count.
        repeat(5) { wrapGift("spent", FREE_ARTICLE) }

        ArticleScreen.launch(link(ARTICLE)).use { controller ->
            val activity = controller.get()
            val pager = ArticleScreen.waitFor("the premium article") { ArticleScreen.pager(activity) }
            ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.contains(BODY) }
            }
            HostToolbar.click(activity, R.id.item_share)
            val sheet = ArticleScreen.waitFor("the no-gifts-left sheet") {
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                (host.childFragmentManager.fragments.lastOrNull() as? NoMoreGiftFragment)?.takeIf { it.view != null }
            }
            sheet.requireView().findViewById<Button>(R.id.button).performClick()
            val chooser = ArticleScreen.waitFor("the article link shared") { shadowOf(activity).nextStartedActivity }
            val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // No gift is made: the plain link goes out.
            assertTrue(text, text.contains(ARTICLE) && !text.contains("gift="))
        }
    }

    /** A gift of [url] sent by [uid] on the gift server (gift/wrap), as another device sends it. */
    private fun wrapGift(uid: String, url: String) {
        val connection = URL(server.url().trimEnd('/') + "/gift/wrap/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // JSON is built by plain string templating. uid and url must not contain quotes or
        // backslashes, because nothing here escapes them.
        connection.outputStream.use { it.write("{\"uid\":\"$uid\",\"url\":\"$url\"}".toByteArray()) }
        // Reading the answer is what completes the request. getInputStream throws on a status of
        // 400 or more, so a refused wrap fails the test.
        connection.inputStream.use { it.readBytes() }
    }

    /** A link to the site, handed to the activity the manifest names for the site's links. */
    private fun link(url: String): Intent {
        // VIEW plus BROWSABLE is the form an intent takes when a link is opened from a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity is null when no activity takes the link, and !! then fails the test at
        // once. setClassName makes the intent explicit to the activity that matched.
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(context, target.name)
    }
}
