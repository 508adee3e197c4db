package com.bravevan.myapplication.ui.auth0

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
import com.bravevan.myapplication.ui.login.LoginScreenFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.setting.SettingsFragment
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
 * Job 11, as far as it runs here: signed out, the settings offer "Sign in", which opens the Auth0
 * sign-in; Auth0's login page cannot be reached (no browser, its server is not served), so the
 * sign-in ends with the provider error and nobody is signed in or subscribed. Signed in, the
 * settings show the reader's email and "Sign out" clears the stored user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInJobTest {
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
    fun signInFromTheSettingsOpensAuth0AndEndsSignedOutWithTheProviderError() {
        launch().use { controller ->
            val rows = openSettings(controller)
            row(rows, "Sign in").performClick()
            waitUntil("Auth0 sign-in screen") {
                host(controller.get())?.childFragmentManager?.fragments?.any { it is Auth0Fragment } == true
            }
            waitUntil("sign-in error shown") { dialogTexts().contains("Login Error from provider") }
            assertTrue(dialogTexts().contains("Sign in"))
            assertTrue("nobody signed in", prefs.auth0AccessToken.isNullOrBlank())
            assertFalse("no subscription", prefs.subscriptionStatus)
        }
    }

    @Test
    fun customAlertsAskASignedOutReaderToSignInAndThePromptLeadsToAuth0() {
        launch().use { controller ->
            val rows = openSettings(controller)
            row(rows, "Custom Alerts").performClick()
            var prompt: LoginScreenFragment? = null
            waitUntil("sign-in prompt") {
                prompt = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is LoginScreenFragment } as LoginScreenFragment?
                prompt?.view != null
            }
            val title = prompt!!.requireView().findViewById<TextView>(R.id.title)
            assertEquals("Sign in to follow custom alerts", title.text.toString())
            prompt!!.requireView().findViewById<View>(R.id.login_link).performClick()
            waitUntil("Auth0 sign-in screen") {
                host(controller.get())?.childFragmentManager?.fragments?.any { it is Auth0Fragment } == true
            }
        }
    }

    @Test
    fun signOutFromTheSettingsClearsTheStoredUser() {
        signIn("reader-11")
        launch().use { controller ->
            val rows = openSettings(controller)
            assertTrue(rowTexts(rows).contains("reader-11@example.org Sign out"))
            row(rows, "reader-11@example.org").performClick()
            waitUntil("signed-out rows") { rowTexts(rows).contains("Sign in") }
            assertTrue(prefs.auth0AccessToken.isNullOrBlank())
            assertTrue(prefs.auth0RefreshToken.isNullOrBlank())
            assertTrue(prefs.email.isNullOrEmpty())
            assertEquals("", prefs.uid)
            assertFalse(rowTexts(rows).contains("Delete account"))
        }
    }

    private fun host(activity: NavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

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
        host(activity)?.childFragmentManager?.fragments?.lastOrNull { it is SettingsFragment }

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
