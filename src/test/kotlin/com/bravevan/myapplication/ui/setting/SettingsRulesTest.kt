package com.bravevan.myapplication.ui.setting

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import java.util.Base64
import org.junit.AfterClass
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
 * The rules the settings rows rest on: which account rows a reader gets, the privacy switch, and
 * a deletion the accounts server cannot be reached for. The app's servers point at a closed port
 * here, so every request fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtNoServer() {
            System.setProperty(Constants.SERVER_SETTING, "http://127.0.0.1:9")
        }

        @AfterClass
        @JvmStatic
        fun clearServer() {
            System.clearProperty(Constants.SERVER_SETTING)
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PrefsImpl(context, context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE))

    @Test
    fun aSignedInReaderWithoutAStoredEmailIsOfferedSignInButMayDeleteTheAccount() {
        signIn("reader-r1")
        prefs.email = ""
        launch().use { controller ->
            val texts = rowTexts(openSettings(controller))
            assertTrue(texts.contains("Sign in"))
            assertFalse(texts.any { it.endsWith("Sign out") })
            assertTrue(texts.contains("Delete account"))
        }
    }

    @Test
    fun theDoNotSellSwitchIsStoredAndShownChecked() {
        launch().use { controller ->
            val rows = openSettings(controller)
            assertFalse(prefs.adsUserInformation)
            (row(rows, "Do not sell my information") as SwitchCompat).performClick()
            waitUntil("stored") { prefs.adsUserInformation }
            waitUntil("shown checked") { rowTexts(rows); (row(rows, "Do not sell my information") as SwitchCompat).isChecked }
        }
    }

    @Test
    fun aDeletionTheServerCannotTakeSaysSoAndKeepsTheReaderSignedIn() {
        signIn("reader-r3")
        launch().use { controller ->
            val rows = openSettings(controller)
            row(rows, "Delete account").performClick()
            idle()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            waitUntil("error shown") {
                dialogTexts().contains("Your account could not be deleted. Please try again.")
            }
            assertFalse(prefs.auth0AccessToken.isNullOrBlank())
            assertTrue(rowTexts(rows).contains("reader-r3@example.org Sign out"))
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
