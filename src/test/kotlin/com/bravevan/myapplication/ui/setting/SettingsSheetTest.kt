/*
 * Sets up a base for settings tests. signIn writes a reader's tokens and email into the app's
 * shared preferences, and launch starts NavActivity from the package's launch intent. openSettings
 * taps the profile button and polls until the settings list shows its version row. Rows are read
 * only after rowTexts forces a measure and layout of the RecyclerView, so row and switchRow see
 * current children without a real screen. waitUntil runs the main looper between checks, so work
 * posted to the main thread happens while a test waits.
 */
package com.bravevan.myapplication.ui.setting

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.HostToolbar
import com.bravevan.myapplication.ui.navigation.NavActivity
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the settings tests share: a signed-in reader, the launched app and the settings sheet's rows. */
abstract class SettingsSheetTest {
    /**
     * prefs wraps the shared preference file named com.bravevan.prefs, and Android gives every
     * opener of that name in this process the same file, so these writes are visible to the app.
     */
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val prefs = PrefsImpl(context, context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE))

    protected fun signIn(user: String) {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"$user","email":"$user@example.org"}"""
        prefs.auth0IdToken = enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString(claims.toByteArray()) + ".unsigned"
        prefs.auth0AccessToken = "access-$user"
        prefs.auth0RefreshToken = "refresh-$user"
        prefs.email = "$user@example.org"
    }

    protected fun launch(): ActivityController<NavActivity> {
        // The !! fails at once if the manifest declares no launcher activity. setup() takes the
        // activity through create, start, resume and visible before returning.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(NavActivity::class.java, intent).setup()
    }

    /** Taps Profile in the toolbar of the top stories and returns the rows of the sheet it opens. */
    protected fun openSettings(controller: ActivityController<NavActivity>): RecyclerView {
        val activity = controller.get()
        // Runs work queued during launch before the profile button is clicked.
        idle()
        HostToolbar.click(activity, R.id.ic_profile_btn)
        var rows: RecyclerView? = null
        // The row reading Version 1.0 is taken as the sign the list has been filled. Before the
        // fragment exists, rows is null and the poll continues.
        waitUntil("settings rows on screen") {
            rows = visibleFragment(activity)?.view?.findViewById(R.id.recyclerView)
            rows != null && rowTexts(rows!!).contains("Version 1.0")
        }
        // Not null here, because waitUntil returns only after the condition held and otherwise
        // throws.
        return rows!!
    }

    /**
     * Takes the last SettingsFragment among the nav host's children. The result is null when the
     * host or any such fragment is missing.
     */
    protected fun visibleFragment(activity: NavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull { it is SettingsFragment }

    protected fun rowTexts(rows: RecyclerView): List<String> {
        // Measures at an exact width of 1080 px with unbounded height, then lays out at the
        // measured height. This runs again on every call, so rows bound since the last call
        // appear. Rows with no text come out blank and are dropped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        return (0 until rows.childCount).map { rowText(rows.getChildAt(it)) }.filter { it.isNotBlank() }
    }

    /**
     * A switch row reads its own label. Other rows join the title and value views with a space and
     * skip either one if it is missing. For example, title Version and value 1.0 give "Version
     * 1.0".
     */
    protected fun rowText(view: View): String = when (view) {
        is SwitchCompat -> view.text.toString()
        else -> listOfNotNull(
            view.findViewById<TextView>(R.id.settingTitle)?.text,
            view.findViewById<TextView>(R.id.settingValue)?.text,
        ).joinToString(" ") { it.toString() }.trim()
    }

    /**
     * Matches by prefix against that joined text, so "Version" finds "Version 1.0". It looks only
     * at current children, so call rowTexts first. first throws NoSuchElementException when no row
     * matches.
     */
    protected fun row(rows: RecyclerView, title: String): View =
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { rowText(it).startsWith(title) }

    /**
     * Throws ClassCastException if the matched row is not itself a SwitchCompat.
     */
    protected fun switchRow(rows: RecyclerView, title: String): SwitchCompat = row(rows, title) as SwitchCompat

    protected fun dialogTexts(): List<String> {
        // Walks the view tree depth first in child order and collects every TextView's text,
        // including buttons, since Button extends TextView.
        fun texts(v: View): List<String> = when (v) {
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        // With no dialog shown, getLatestDialog yields null and this line throws.
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // Polls for up to 15 seconds of wall time, idling the looper before each check and
        // sleeping 50 ms between checks. If the condition is still false at the deadline, it
        // throws an AssertionError that names what was awaited.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }
}
