/*
 * Drives the debug menu, opened from the Debug row of the settings sheet, using the launch,
 * settings and idle helpers inherited from `SettingsSheetTest`. A local stub server is started
 * once for the class. One activity is launched in `@Before` for each test and closed in `@After`.
 * The first test reads the top stories' lead headline, switches the affiliate in the debug
 * affiliate list, and then expects a different lead headline from the new site. The second test
 * seeds the recommendation prompt counters in shared preferences and checks that the custom alert
 * sheet's reset clears them. All lookups go through `waitFor`, which idles the looper and retries,
 * and `texts`, which lays out a view tree and collects its text views.
 */
package com.bravevan.myapplication.ui.debug

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomFragment
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.setting.SettingsSheetTest
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 19: from the running app, the debug menu opens from the Debug row of the settings; its
 * affiliate list switches the site, and the Home tab's top stories then come from the new site's
 * lists on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DebugMenuJobTest : SettingsSheetTest() {
    companion object {
        private lateinit var server: LocalServer

        // The app reads the server setting as it starts, so it is set before the Application is made.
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
     * A new controller is made for every test, so no screen state carries over between tests.
     */
    private lateinit var controller: ActivityController<NavActivity>

    @Before
    fun start() {
        // Launched before each test, so each test starts on the app's first screen.
        controller = launch()
    }

    @After
    fun stop() {
        // Closing the controller ends the activity even when a test fails.
        controller.close()
    }

    @Test
    fun theDebugMenuSwitchesTheAffiliateTheTopStoriesComeFrom() {
        val activity = controller.get()
        // This headline sets the baseline the affiliate switch must change.
        assertEquals("City council approves new riverfront park", firstHeadline())

        openDebug()
        val debug = waitFor { current() as? DebugFragment }
        // Debug rows are matched by their visible text, so renaming a row breaks this lookup.
        val affiliateRow = waitFor { texts(debug.requireView()).firstOrNull { it.text == "Affiliate list" } }
        affiliateRow.performClick()

        val affiliates = waitFor { current() as? AffiliateFragment }
        // Waits until at least ten text views exist, so the affiliate list has filled before one
        // is picked.
        val rows = waitFor { texts(affiliates.requireView()).takeIf { it.size >= 10 } }
        rows.single { it.text == "Cleveland.com" }.performClick()
        // Lets the click's work finish before the checked states are read.
        idle()
        // After the click, exactly one row must be checked, and it must be the affiliate that was
        // picked.
        val checked = texts(affiliates.requireView()).single { (it as android.widget.Checkable).isChecked }
        assertEquals("Cleveland.com", checked.text)

        // The Home tab reloads the top stories, and now they come from the newly chosen site's
        // lists on the server.
        HostToolbar.clickTab(activity, "Home")
        assertEquals("Local bakery's rye bread wins national prize", firstHeadline())
    }

    @Test
    fun resetInTheCustomAlertSheetClearsTheRecordedPrompts() {
        // Seeds three dismissals and a last prompt time, so the sheet has values for the reset to
        // clear.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putInt("RECOMMENDATION_DISMISSAL_COUNT", 3).putLong("LAST_RECOMMENDATION_PROMPT_DATE", 1_700_000_000_000L).commit()
        openDebug()
        val debug = waitFor { current() as? DebugFragment }
        waitFor { texts(debug.requireView()).firstOrNull { it.text == "Custom alert config" } }.performClick()

        // The sheet may sit in the activity's fragment manager or be the nav host's current
        // fragment, so both places are searched.
        val sheet = waitFor { controller.get().supportFragmentManager.fragments.plus(current()).filterIsInstance<DebugCustomFragment>().firstOrNull() }
        // The sheet's view appears some time after the fragment is added, so it is waited for as
        // well.
        val root = waitFor { sheet.view }
        waitFor { texts(root).firstOrNull { it.text == "Dismissals: 3" } }
        root.findViewById<View>(R.id.button_reset_recom).performClick()
        // After reset, the dismissal count reads 0.
        waitFor { texts(root).firstOrNull { it.text == "Dismissals: 0" } }
        // With the stored prompt date cleared, its label shows nothing after the colon.
        assertTrue(texts(root).any { it.text == "Last prompt shown: " })
    }

    /** Taps Profile in the toolbar, then the Debug row of the settings it opens. */
    private fun openDebug() {
        row(openSettings(controller), "Debug").performClick()
    }

    /**
     * The nav host's last child fragment, taken as the screen currently on top.
     */
    private fun current(): Fragment? {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return host?.childFragmentManager?.fragments?.lastOrNull()
    }

    /** The first headline the top stories list shows, once it shows one. */
    private fun firstHeadline(): String = waitFor {
        // `return@waitFor null` keeps the wait going while the current screen has no list yet.
        val list = current()?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return@waitFor null
        layout(list)
        (0 until list.childCount).firstNotNullOfOrNull {
            list.getChildAt(it).findViewById<TextView>(R.id.headline)?.text?.toString()?.takeIf { t -> t.isNotEmpty() }
        }
    }

    /**
     * The width is fixed at 1080 pixels, while the height measures to the content's full size.
     */
    private fun layout(view: View) {
        // Unbounded height, so every row of the list is laid out.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The view is then placed in a 1080 by 1920 frame, whatever height it measured to.
        view.layout(0, 0, 1080, 1920)
    }

    /** The text views (buttons and rows included) under root, laid out. */
    private fun texts(root: View): List<TextView> {
        // Laying out first makes lists create their rows, so their text views can be found.
        layout(root)
        val found = mutableListOf<TextView>()
        // Walks the tree depth-first, so the text views come back in on-screen child order.
        fun walk(v: View) {
            if (v is TextView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Each pass idles the main looper before checking, then sleeps 50 ms, for at most 15 seconds
     * in all.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        // The message names no screen, so the stack trace shows which wait ran out.
        throw AssertionError("not shown in time")
    }
}
