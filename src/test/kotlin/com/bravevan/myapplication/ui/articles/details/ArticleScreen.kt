package com.bravevan.myapplication.ui.articles.details

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import ui.stories.StoriesPagerAdapter

/**
 * What the jobs' tests read off the running app: NavActivity started like the launcher starts it,
 * the screen the nav host shows, and the texts the Compose article page draws.
 */
object ArticleScreen {

    /** NavActivity from the launcher's intent, or from [intent] (a link, a widget tap) when given. */
    fun launch(intent: Intent? = null): ActivityController<NavActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The launcher intent must exist; the !! fails the test when the package has no launcher
        // activity.
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Done before the activity is built, so its first composition already runs on this test's
        // Choreographer.
        freshComposeDispatcher()
        return Robolectric.buildActivity(NavActivity::class.java, launch).setup()
    }

    /**
     * Compose keeps one UI dispatcher per JVM with the Choreographer of the first test; Robolectric
     * resets the Choreographer and drops the looper's queue between tests, which leaves that
     * dispatcher waiting for frames and callbacks that never come. It is pointed at this test's
     * Choreographer, with nothing counted as already posted (robolectric/robolectric#9043).
     */
    private fun freshComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        // The dispatcher and its frame clock each keep their own Choreographer reference, so both
        // are replaced.
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        // With both flags false, the next dispatch posts a new callback instead of waiting on one
        // the dropped queue held.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    }

    /** Runs the main looper (and its frames) until [check] holds, for at most 20 seconds. */
    fun <T : Any> waitFor(what: String, check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 50 ms, so delayed posts and frame callbacks run
            // too. idle() alone runs only work already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A check that throws (a view not yet made, a page index not yet there) counts as not
            // ready.
            val value = try { check() } catch (e: RuntimeException) { null }
            // false counts as not done, so a Boolean check waits until it turns true.
            if (value != null && value != false) return value
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
        // fail always throws. This throw only gives the function its return type.
        throw IllegalStateException()
    }

    /**
     * Taps the top story with [headline] on the top stories screen (once it shows, after
     * [beforeTap]); answers the story pager it opens.
     */
    fun openTopStory(activity: NavActivity, headline: String, beforeTap: () -> Unit = {}): StoriesDetailsFragment {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val story = waitFor("the top stories") {
            // Children exist only after layout, so the list is laid out on each round.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.headline) }
                .firstOrNull { it.text.toString() == headline }
        }
        // Runs once the headline shows and before the tap.
        beforeTap()
        story.performClick()
        return waitFor("the article screen") { pager(activity) }
    }

    /** The story pager when the nav host shows it. */
    fun pager(activity: NavActivity): StoriesDetailsFragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as? StoriesDetailsFragment
    }

    /** The article page the pager shows now. */
    fun currentPage(pager: StoriesDetailsFragment): StoryDetailsComposeFragment? {
        val viewPager = pager.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // The adapter keeps one fragment per page, indexed like the pager's current item.
        return (viewPager.adapter as StoriesPagerAdapter).fragments[viewPager.currentItem]
    }

    /** The texts the Compose views under [root] draw, in order (without the zero-width joiner HtmlText leads with). */
    fun texts(root: View?): List<String> = styledTexts(root).map { it.text.replace("\u200d", "").trim() }

    /** The texts the Compose views under [root] draw, in order, with their styles. */
    fun styledTexts(root: View?): List<AnnotatedString> {
        val found = mutableListOf<AnnotatedString>()
        // Pre-order walk of the unmerged tree, so every text node is kept on its own, in drawing
        // order.
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.let { found.addAll(it) }
            n.children.forEach { node(it) }
        }
        fun view(v: View?) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return found
    }

    /** Taps the first clickable node the Compose views under [root] draw (that shows [text], when given). */
    fun click(root: View, text: String? = null) {
        // Exact match on this node or any node below it.
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it) }
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && (text == null || shows(n))) n
            else n.children.firstNotNullOfOrNull { node(it) }
        fun view(v: View?): SemanticsNode? = when {
            v is ViewRootForTest -> node(v.semanticsOwner.unmergedRootSemanticsNode)
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { view(v.getChildAt(it)) }
            else -> null
        }
        // Fails with a NullPointerException when no clickable node matches.
        view(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
