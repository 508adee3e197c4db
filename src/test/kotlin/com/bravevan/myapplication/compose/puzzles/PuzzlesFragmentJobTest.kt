/*
 * Drives the puzzles sheet end to end under Robolectric against a local server, whose address the
 * class setup puts in the server setting and clears afterwards. The test launches the launcher
 * activity and picks the Puzzles row through SectionsMenu. It then finds the sheet's ComposeView
 * among the nav host's child fragments and reads its semantics tree to check the listed names, the
 * banner's targeting and collapse, and a click on the Sudoku row. Finally it checks the HTML the
 * web view loaded and a simulated date-picker request, counting analytics screen views only from a
 * recorded index onward.
 */
package com.bravevan.myapplication.compose.puzzles

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.SectionsMenu
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.io.File
import java.time.Duration
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 18: the puzzles sheet, opened from the sections menu's Puzzles row, lists the puzzles, and
 * choosing one opens its PuzzleMe page (the date picker of that puzzle's data set) in the puzzle web view;
 * its banner asks with the puzzles page's targeting, ends unfilled and collapses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PuzzlesFragmentJobTest {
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

    /**
     * Drives the Compose frames of every window (the sheet's too): Compose's own frame clock on the
     * test thread would otherwise stay bound to the first test's Choreographer.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePuzzleListOpensTheChosenPuzzleInTheWebView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            // The sections menu's Puzzles row opens the sheet over the host activity.
            val firebase = FirebaseAnalytics.getInstance(context)
            // The number of events logged so far, including any from the launch, is kept so later
            // checks can drop them and see only what each step added.
            val before = firebase.loggedEvents.size
            val activity = controller.get()
            SectionsMenu.pick(activity, "Puzzles & Games") { compose.waitForIdle() }
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Polls until the sheet fragment exists, its view is a ComposeView and the Sudoku text
            // is in its semantics. A null at any of those steps keeps the wait going.
            val root = waitFor {
                val sheet = host.childFragmentManager.fragments.filterIsInstance<PuzzlesFragment>().firstOrNull()
                (sheet?.view as? ComposeView)?.takeIf { texts(it).contains("Sudoku") }
            }
            assertEquals(R.id.puzzlesFragment, host.navController.currentDestination?.id)
            assertTrue("no /puzzles screen view", screenViews(firebase, before).contains("/puzzles"))

            val names = texts(root)
            listOf("Daily Crossword", "Mini Crossword", "Sudoku", "Word Flower", "WordroW", "Word Search")
                .forEach { assertTrue("$it not listed: $names", names.contains(it)) }

            // The sheet's banner asks with the puzzles page's targeting and section, ends unfilled and collapses.
            val banner = waitFor { find(root, POBBannerView::class.java) }
            // The ad unit and custom params come from the banner's impression, which must be set
            // by now or the !! throws.
            assertEquals("/344101295/newsroom/androidmobile.newsroomV2.newsroom.example/puzzles", banner.impression!!.adUnitId)
            assertEquals(listOf("apppuzzles"), banner.impression!!.customParams["rg_pagetype"])
            assertEquals(listOf("toprail_below"), banner.impression!!.customParams["rg_adslot"])
            // Waits for the banner to become GONE, then checks that its parent has collapsed to
            // zero height.
            waitFor { banner.takeIf { it.visibility == View.GONE } }
            assertEquals(0, (banner.parent as View).height)

            // Takes the first node, in depth-first order, that both carries an OnClick action and
            // has Sudoku among its own texts, so a plain text node without the action is never
            // chosen.
            val sudoku = nodes(root).first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && textOf(node).contains("Sudoku")
            }
            // The click action is invoked directly through semantics, with no touch event, and its
            // returned boolean is ignored.
            sudoku.config[SemanticsActions.OnClick].action!!.invoke()

            val page = waitFor { find(root, WebView::class.java) }
            // lastLoadDataWithBaseURL stays null when loadDataWithBaseURL was never called, which
            // the next assertion reports.
            val html = shadowOf(page).lastLoadDataWithBaseURL
            assertNotNull("the puzzle web view loaded nothing", html)
            assertEquals("text/html", html.mimeType)
            // Each check passes the whole HTML as its failure message, so a mismatch prints what
            // was loaded.
            assertTrue(html.data, html.data.contains("src=\"https://cdn-us.amuselabs.com/pmm/js/puzzleme-embed.js\""))
            assertTrue(html.data, html.data.contains("data-set=\"advancelocalmedia-nj-sudoku\""))
            assertTrue(html.data, html.data.contains("data-page=\"date-picker\""))

            // The page's date-picker request is reported as a screen view of this data set.
            val shown = firebase.loggedEvents.size
            // The web view client's shouldInterceptRequest is called directly with a hand-built
            // GET for the date-picker URL. Only screen views logged after this call are compared,
            // and they must form exactly this one-item list.
            shadowOf(page).webViewClient.shouldInterceptRequest(page, request("https://cdn-us.amuselabs.com/pmm/date-picker?set=advancelocalmedia-nj-sudoku"))
            assertEquals(listOf("/puzzles-amuse?puzzleSetName=advancelocalmedia-nj-sudoku"), screenViews(firebase, shown))
        }
    }

    /**
     * Drops the first from events, keeps the screen_view ones and collects their screen_name,
     * skipping events with no bundle or no name.
     */
    private fun screenViews(firebase: FirebaseAnalytics, from: Int): List<String> =
        firebase.loggedEvents.drop(from).filter { it.first == "screen_view" }.mapNotNull { it.second?.getString("screen_name") }

    /**
     * A minimal WebResourceRequest: a GET outside the main frame with no gesture, redirect or
     * headers, where only the URL varies.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * This waitFor advances the main looper's clock by 50 ms per round, so delayed posts fire, and
     * lets Compose go idle before each check. It returns the first non-null value, sleeps 20 ms
     * between rounds and throws after 15 seconds.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // The ComposeView's first child is taken as its Compose root. Anything else, including the
        // null from an empty ComposeView, yields an empty list, which the callers' waits treat as
        // not ready yet.
        val owner = (view.getChildAt(0) as? RootForTest ?: return emptyList()).semanticsOwner
        val all = mutableListOf<SemanticsNode>()
        // Collects nodes depth-first, each parent before its children.
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(owner.rootSemanticsNode)
        return all
    }

    /**
     * A node without a Text property contributes nothing, and one holding several strings
     * contributes each of them.
     */
    private fun textOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts on screen; a clickable row carries its merged texts. */
    private fun texts(view: ComposeView): List<String> = nodes(view).flatMap(::textOf)

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its children in child order. A view that is not a group and does not match gives null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
