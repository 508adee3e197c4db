package com.bravevan.myapplication.ui.setting

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import java.util.Base64
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 15: the settings sheet opened from the app's profile button shows the account, alerts,
 * notifications, privacy, agreement, theme and version rows; the dark-theme switch takes effect;
 * deleting the account reaches the accounts server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsJobTest {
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

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PrefsImpl(context, context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE))

    @Test
    fun settingsFromTheProfileButtonShowItsRowsAndTheDarkThemeSwitchTakesEffect() {
        launch().use { controller ->
            val rows = openSettings(controller)
            val texts = rowTexts(rows)
            for (expected in listOf(
                "Account", "Sign in", "Notifications", "Custom Alerts", "Enable notifications",
                "Privacy", "Do not sell my information", "User agreement", "Dark theme", "Version",
            )) {
                assertTrue("no \"$expected\" row in $texts", texts.any { it.startsWith(expected) })
            }
            assertTrue("version row", texts.contains("Version 1.0"))
            assertFalse("a signed-out reader has no account to delete", texts.contains("Delete account"))

            assertFalse(prefs.nightModeEnabled)
            switchRow(rows, "Dark theme").performClick()
            idle()
            assertTrue("dark theme stored", prefs.nightModeEnabled)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun deleteAccountFromSettingsDeletesTheAccountOnTheServer() {
        signIn("reader-15")
        launch().use { controller ->
            val rows = openSettings(controller)
            assertTrue(rowTexts(rows).contains("reader-15@example.org Sign out"))
            row(rows, "Delete account").performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            waitUntil("account deleted on the server") { server.accountDeleted("newsroom", "reader-15") }
            waitUntil("signed out after the deletion") { prefs.auth0AccessToken.isNullOrBlank() && prefs.email.isNullOrEmpty() }
            waitUntil("the sheet says the account is gone") {
                dialogTexts().contains("Your account has been deleted.")
            }
            waitUntil("signed-out rows") { rowTexts(rows).contains("Sign in") }
        }
    }

    private fun signIn(user: String) {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = """{"sub":"$user","email":"$user@example.org"}"""
        prefs.auth0IdToken = enc.encodeToString("{}".toByteArray()) + "." +
            enc.encodeToString(claims.toByteArray()) + ".unsigned"
        prefs.auth0AccessToken = "access-$user"
        prefs.auth0RefreshToken = "refresh-$user"
        prefs.email = "$user@example.org"
    }

    private fun launch(): ActivityController<NavActivity> {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(NavActivity::class.java, intent).setup()
    }

    /** Taps the profile button of the top stories and returns the rows of the sheet it opens. */
    private fun openSettings(controller: ActivityController<NavActivity>): RecyclerView {
        val activity = controller.get()
        idle()
        shadowOf(activity).clickMenuItem(R.id.ic_profile_btn)
        var rows: RecyclerView? = null
        waitUntil("settings rows on screen") {
            rows = visibleFragment(activity)?.view?.findViewById(R.id.recyclerView)
            rows != null && rowTexts(rows!!).contains("Version 1.0")
        }
        return rows!!
    }

    private fun visibleFragment(activity: NavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull { it is SettingsFragment }

    private fun rowTexts(rows: RecyclerView): List<String> {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        return (0 until rows.childCount).map { rowText(rows.getChildAt(it)) }.filter { it.isNotBlank() }
    }

    private fun rowText(view: View): String = when (view) {
        is SwitchCompat -> view.text.toString()
        else -> listOfNotNull(
            view.findViewById<TextView>(R.id.settingTitle)?.text,
            view.findViewById<TextView>(R.id.settingValue)?.text,
        ).joinToString(" ") { it.toString() }.trim()
    }

    private fun row(rows: RecyclerView, title: String): View =
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { rowText(it).startsWith(title) }

    private fun switchRow(rows: RecyclerView, title: String): SwitchCompat = row(rows, title) as SwitchCompat

    private fun dialogTexts(): List<String> {
        fun texts(v: View): List<String> = when (v) {
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }
}
