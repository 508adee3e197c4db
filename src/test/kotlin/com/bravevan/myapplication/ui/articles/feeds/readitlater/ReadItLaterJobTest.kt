/*
 * Robolectric tests of the reading list against a stub server shared by the whole class. Each test
 * signs the reader in through the app's preferences and may shape the reader's server list with
 * direct HTTP calls. It then drives the app: opening an article from the top stories, tapping the
 * toolbar bookmark, and opening the reading list from the sections menu. The server keeps its list
 * across tests, so a test that needs a known starting point deletes entries first. Stories s1, s4
 * and s6 are the riverfront park, playoff and holiday markets stories.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.SectionsMenu
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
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
 * Job 6: a signed-in reader bookmarks a story with Save to reading list in its article's toolbar; the reading list, opened
 * from the sections menu, syncs with the server's read-later list and shows it together with a
 * story the reader saved on another device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReadItLaterJobTest {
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

    private val user = "reader-6"

    /** Signs the reader in as the app stores it: Auth0 tokens and the user id. */
    private fun signIn(context: Context) {
        // The ID token is shaped like a JWT, with an empty header, the reader's claims and the
        // literal signature part unsigned; its sub matches the stored user id.
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"auth0|$user","email":"$user@example.org"}"""
        // commit writes synchronously, so the sign-in is in place before the activity launches.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("AUTH0_ID_TOKEN", enc.encodeToString("{}".toByteArray()) + "." + enc.encodeToString(claims.toByteArray()) + ".unsigned")
            .putString("AUTH0_ACCESS_TOKEN", "access-$user")
            .putString("USER_UID_CODE_KEY", "auth0|$user")
            .commit()
    }

    /** The server's read-later list of the reader, as the raw answer. */
    private fun serverList(method: String = "GET", storyId: String? = null): String {
        // GET with no id reads the list; POST or DELETE with an id adds or removes one story, so a
        // POST for s6 goes to readitlater/nj/reader-6/s6.
        val path = "readitlater/nj/$user" + (storyId?.let { "/$it" } ?: "")
        val url = URL(server.url().trimEnd('/') + "/" + path)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Reading the input stream sends the request; HttpURLConnection throws here on an error
        // status, which fails the test.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    private fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Returns the bookmark icon only when it was made from drawable, and null otherwise, so
     * waitFor keeps polling until the icon changes.
     */
    private fun bookmarkIcon(activity: NavActivity, drawable: Int) =
        activity.findViewById<ActionMenuItemView>(R.id.item_bookmark).itemData.icon
            ?.takeIf { shadowOf(it).createdFromResId == drawable }

    /**
     * Lays the list out at a fixed size first so its attached rows reflect the current data, then
     * keeps only the non-empty headlines.
     */
    private fun headlines(list: RecyclerView): List<String> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()
        }.filter { it.isNotEmpty() }
    }

    /** Taps the top story [headline] and waits for its article page. */
    private fun openArticle(activity: NavActivity, headline: String, body: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        ArticleScreen.waitFor("the top stories") {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.headline) }
                .firstOrNull { it.text.toString() == headline }
        }.performClick()
        val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(activity) }
        // Waits until the current page's text holds the story body, so the toolbar belongs to a
        // loaded article before the bookmark is tapped.
        ArticleScreen.waitFor("the article's text") {
            ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.contains(body) }
        }
    }

    @Test
    fun aBookmarkedStoryIsInTheReadingListWithTheOnesSavedElsewhere() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Signed in before launch, so the app starts with the reader's session.
        signIn(context)
        // Saved earlier on another device.
        serverList("POST", "s6")

        ArticleScreen.launch().use { controller ->
            val activity = controller.get()

            openArticle(activity, "Home team clinches playoff spot with late goal", "A goal in the final minute sealed the season's biggest win.")
            HostToolbar.click(activity, R.id.item_bookmark)
            // Polls the server's raw list for "s4" with its quotes, so an id that merely begins
            // with s4 does not count.
            waitFor("the bookmark to be saved") { serverList().takeIf { it.contains("\"s4\"") } }

            SectionsMenu.pick(activity, "Reading list")

            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val screen = waitFor("the reading list screen") {
                host.childFragmentManager.primaryNavigationFragment as? ReadItLaterFragment
            }
            // The sections menu entry must land on the reading list destination itself.
            assertEquals(R.id.readItLaterFragment, host.navController.currentDestination?.id)
            val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val shown = waitFor("the saved stories") {
                // Waits for at least two rows: the bookmarked story and the one saved elsewhere.
                headlines(list).takeIf { it.size >= 2 }
            }
            // Compared as sets, so the order in which the list sorts them does not matter.
            assertEquals(
                setOf("Home team clinches playoff spot with late goal", "Ten holiday markets worth a weekend trip"),
                shown.toSet()
            )
        }
    }

    /** A second tap on Save to reading list takes the story off the reader's list on the server. */
    @Test
    fun bookmarkingASavedStoryAgainRemovesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        signIn(context)
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            openArticle(activity, "City council approves new riverfront park", "The plan adds trails and a boat launch along the river.")
            HostToolbar.click(activity, R.id.item_bookmark)
            waitFor("the bookmark to be saved") { serverList().takeIf { it.contains("\"s1\"") } }
            // The toolbar's bookmark turns filled once the app has taken the save in.
            waitFor("the filled bookmark") {
                activity.findViewById<ActionMenuItemView>(R.id.item_bookmark).itemData.icon
                    ?.takeIf { shadowOf(it).createdFromResId == R.drawable.ic_baseline_bookmark_24 }
            }

            HostToolbar.click(activity, R.id.item_bookmark)
            // The second tap must delete s1 on the server; the wait ends when its id no longer
            // appears in the raw list.
            waitFor("the bookmark to be removed") { serverList().takeIf { !it.contains("\"s1\"") } }
        }
    }
    /**
     * Back on the reading list after taking its one story off and saving another elsewhere, the
     * list shows the new story, though it holds as many stories as before.
     */
    @Test
    fun theReadingListShowsTheStorySavedInPlaceOfTheRemovedOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        signIn(context)
        // Clears every story these tests save, then saves only s6, so the reading list starts with
        // just the holiday markets story whatever ran before.
        listOf("s1", "s4", "s6").forEach { serverList("DELETE", it) }
        serverList("POST", "s6")

        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            SectionsMenu.pick(activity, "Reading list")
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val screen = waitFor("the reading list screen") {
                host.childFragmentManager.primaryNavigationFragment as? ReadItLaterFragment
            }
            val shown = waitFor("the saved story") {
                val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
                // Waits until the list shows that one story and nothing else, then returns the
                // list itself.
                list.takeIf { headlines(it) == listOf("Ten holiday markets worth a weekend trip") }
            }
            (0 until shown.childCount).map { shown.getChildAt(it).findViewById<TextView>(R.id.headline) }
                .first { it?.text.toString() == "Ten holiday markets worth a weekend trip" }!!.performClick()
            waitFor("the article screen") { ArticleScreen.pager(activity) }
            // The story is on the reader's list, so its bookmark starts filled.
            waitFor("the filled bookmark") { bookmarkIcon(activity, R.drawable.ic_baseline_bookmark_24) }
            HostToolbar.click(activity, R.id.item_bookmark)
            // The app takes the removal in (and empties the bookmark) once the server has it.
            waitFor("the empty bookmark") { bookmarkIcon(activity, R.drawable.ic_baseline_bookmark_border_24) }
            // Saved on another device meanwhile.
            serverList("POST", "s4")

            // Back returns from the article to the reading list.
            activity.onBackPressedDispatcher.onBackPressed()
            // screen.view can be null while the reading list's view is rebuilt, hence the safe
            // calls; the list must now hold only s4's story, one story as before but a different
            // one.
            waitFor("the reading list with the new story") {
                val list = screen.view?.findViewById<RecyclerView>(R.id.recycler_view)
                list?.let { headlines(it) }?.takeIf { it == listOf("Home team clinches playoff spot with late goal") }
            }
        }
    }
}
