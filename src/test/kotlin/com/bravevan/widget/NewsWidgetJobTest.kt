/*
 * Places two home-screen widgets through Robolectric's AppWidgetManager shadow, one before and one
 * after a launch of NavActivity. It polls their rendered views until the headline rows fill in.
 * The local server starts once for the class, and its URL is set before the Application starts.
 * Both are undone after the class. The tap on the second widget is checked through the next
 * activity started from the application context.
 */
package com.bravevan.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 17: a home-screen widget placed before the app was ever opened, and one placed after the app
 * has loaded its top stories, get the server's headlines from their worker, and a tap on one opens
 * that story in NavActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewsWidgetJobTest {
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
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    /**
     * Unlike the settings helper, this returns quietly at the 15 second deadline, so the assertion
     * after it is what reports missing text.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theWidgetShowsTheTopHeadlinesAndItsTapOpensTheStory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Before the first start: the worker fetches the stories from the server.
        val early = widgets.createWidget(NewsAppWidget::class.java, R.layout.widget_layout)
        // Fetches the widget's views on each call, so every poll sees the latest update.
        fun row(id: Int, view: Int) = widgets.getViewFor(id).findViewById<TextView>(view)
        // A filled second row is taken as the sign the fetch finished. A missing view or text
        // counts as not yet.
        waitFor { row(early, R.id.tv_news_item_2)?.text?.isNotEmpty() == true }
        assertEquals("City council approves new riverfront park", row(early, R.id.tv_news_item_1).text.toString())
        assertEquals("Home team clinches playoff spot with late goal", row(early, R.id.tv_news_item_2).text.toString())

        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // use closes the controller when the block ends.
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val top = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
            waitFor {
                        // Passes raw sizes as MeasureSpecs. 1080 has mode bits 0, which means
                        // UNSPECIFIED with size 1080. Laying out on every poll creates rows for
                        // the items bound so far, and the poll ends once any row's headline has
                        // text.
                        top.measure(1080, 1920)
                top.layout(0, 0, 1080, 1920)
                (0 until top.childCount).any { top.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.isNotEmpty() == true }
            }
        }

        // A widget placed after the app has shown its top stories. Its first row is polled again.
        val id = widgets.createWidget(NewsAppWidget::class.java, R.layout.widget_layout)
        fun first() = widgets.getViewFor(id).findViewById<TextView>(R.id.tv_news_item_1)
        waitFor { first()?.text?.isNotEmpty() == true }
        assertEquals("City council approves new riverfront park", first().text.toString())

        // The activity started by the click is recorded on the application's shadow, where the
        // next line reads it.
        first().performClick()
        val tap = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(NavActivity::class.java.name, tap.component!!.className)
        // The extra holds the id of the tapped story, here the first row's.
        assertEquals("s1", tap.getStringExtra("WIDGET_LATEST_NEWS_ITEM_CLICK_ID"))
    }
}
