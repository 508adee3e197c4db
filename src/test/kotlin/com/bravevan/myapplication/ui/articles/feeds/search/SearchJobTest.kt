/*
 * Drives the running app against a local stub server to check that search finds only saved
 * stories. The companion starts the server once for the class and passes its url to the app
 * through a system property before any activity is launched. The test opens the lead top story and
 * waits for its text, which is how a story gets saved, then opens Search from the sections menu.
 * It submits two queries through the keyboard's search action: one matches the read story, and the
 * other matches nothing, so the empty notice replaces the list. `headlines` lays the results list
 * out so its rows exist before their text is read.
 */
package com.bravevan.myapplication.ui.articles.feeds.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.navigation.SectionsMenu
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: a search lists the saved stories that match, and says so when none do. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped after the
     * last one.
     */
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            // The property must be set before `ArticleScreen.launch()` creates the app, because
            // the app reads it to find its server.
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server stops, so no later class can read a url
            // whose server is gone.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    /**
     * Without a measure and layout, the RecyclerView may have no child rows under Robolectric.
     * Rows with no headline view or with empty text are dropped, so only story rows with titles
     * count.
     */
    private fun headlines(list: RecyclerView): List<String> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()
        }.filter { it.isNotEmpty() }
    }

    @Test
    fun aSearchListsTheReadStoriesThatMatchAndSaysSoWhenNoneDo() {
        ArticleScreen.launch().use { controller ->
            val activity = controller.get()
            // A story read is a story saved, and saved stories are what the search looks through.
            val top = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // The block answers null until the lead story's headline view is found, and the wait
            // then clicks that view to open the story.
            ArticleScreen.waitFor("the top stories") {
                // The list keeps its first-loaded row in view when the full list arrives; the lead story is at the top.
                top.scrollToPosition(0)
                (0 until top.childCount).mapNotNull { top.getChildAt(it).findViewById<TextView>(R.id.headline) }
                    .firstOrNull { it.text.toString() == "City council approves new riverfront park" }
            }.performClick()
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(activity) }
            // Waiting for the article's text makes sure the story was really opened, so it is
            // saved before the search runs.
            ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).isNotEmpty()
            }

            SectionsMenu.pick(activity, "Search")
            val query = ArticleScreen.waitFor("the search screen") { activity.findViewById<EditText>(R.id.searchEditText) }
            val results = activity.findViewById<RecyclerView>(R.id.recyclerView)
            query.setText("riverfront")
            // `setText` alone starts no search; the IME search action is what submits the query.
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val found = ArticleScreen.waitFor("the results") { headlines(results).takeIf { it.isNotEmpty() } }
            // Exactly one result is expected: the only saved story, whose headline contains
            // "riverfront".
            assertEquals(listOf("City council approves new riverfront park"), found)

            // The same field is reused, and this query matches no saved story.
            query.setText("no such words anywhere")
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val empty = activity.findViewById<TextView>(R.id.emptyView)
            // The notice turning visible marks the end of the second search; the list must then be
            // GONE, not just empty.
            ArticleScreen.waitFor("the notice") { empty.visibility == View.VISIBLE }
            assertEquals(activity.getString(R.string.search_no_results), empty.text.toString())
            assertEquals(View.GONE, results.visibility)
        }
    }
}
