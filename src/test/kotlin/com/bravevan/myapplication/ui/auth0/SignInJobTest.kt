/*
 * Checks the Auth0 sign-in and sign-out paths through the settings sheet, reusing the launch,
 * settings-row, dialog, wait and preference helpers inherited from `SettingsSheetTest`. A local
 * stub server serves the app's data, but Auth0's login page cannot be reached, so every sign-in
 * attempt ends in the provider error dialog. Each test finds its screens by scanning the fragments
 * of the nav host's child fragment manager through `host`. The last test seeds a signed-in user
 * with `signIn` before launching. It then checks that signing out empties the stored tokens, email
 * and uid.
 */
package com.bravevan.myapplication.ui.auth0

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.myapplication.ui.login.LoginScreenFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.payment.SubscribeFragment
import com.bravevan.myapplication.ui.setting.SettingsSheetTest
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 11, as far as it runs here: signed out, the settings offer "Sign in", which opens the Auth0
 * sign-in; Auth0's login page cannot be reached (no browser, its server is not served), so the
 * sign-in ends with the provider error and nobody is signed in or subscribed. Signed in, the
 * settings show the reader's email and "Sign out" clears the stored user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInJobTest : SettingsSheetTest() {
    /**
     * Started once for the whole class; each test launches its own activity against it.
     */
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            // Set before any launch, since the app reads the setting when it starts.
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before stopping, so the setting never points at a stopped server.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }


    /**
     * Signed out by default, the settings list offers a "Sign in" row.
     */
    @Test
    fun signInFromTheSettingsOpensAuth0AndEndsSignedOutWithTheProviderError() {
        launch().use { controller ->
            val rows = openSettings(controller)
            row(rows, "Sign in").performClick()
            // An `Auth0Fragment` among the nav host's children shows the sign-in flow has started.
            waitUntil("Auth0 sign-in screen") {
                host(controller.get())?.childFragmentManager?.fragments?.any { it is Auth0Fragment } == true
            }
            // Auth0 cannot be reached, so the flow fails and the app reports the provider error in
            // a dialog.
            waitUntil("sign-in error shown") { dialogTexts().contains("Login Error from provider") }
            assertTrue(dialogTexts().contains("Sign in"))
            // After the failure no access token is stored and the subscription flag stays false.
            assertTrue("nobody signed in", prefs.auth0AccessToken.isNullOrBlank())
            assertFalse("no subscription", prefs.subscriptionStatus)
        }
    }

    /**
     * "Custom Alerts" needs a signed-in reader, so for a signed-out reader it shows a sign-in
     * prompt instead.
     */
    @Test
    fun customAlertsAskASignedOutReaderToSignInAndThePromptLeadsToAuth0() {
        launch().use { controller ->
            val rows = openSettings(controller)
            row(rows, "Custom Alerts").performClick()
            // Kept outside the lambda so the fragment found while waiting can be used after the
            // wait.
            var prompt: LoginScreenFragment? = null
            // The wait ends only once the prompt's view exists, since its title and link are read
            // from that view.
            waitUntil("sign-in prompt") {
                prompt = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is LoginScreenFragment } as LoginScreenFragment?
                prompt?.view != null
            }
            val title = prompt!!.requireView().findViewById<TextView>(R.id.title)
            assertEquals("Sign in to follow custom alerts", title.text.toString())
            // The prompt's login link must lead to the same Auth0 screen as the settings row.
            prompt!!.requireView().findViewById<View>(R.id.login_link).performClick()
            waitUntil("Auth0 sign-in screen") {
                host(controller.get())?.childFragmentManager?.fragments?.any { it is Auth0Fragment } == true
            }
        }
    }

    @Test
    fun signInFromAnArticlesPremiumGateOpensAuth0OverTheArticle() {
        // The app treats this story as premium, so opening it shows the subscribe gate instead of
        // the full story.
        val premium = Uri.parse("https://www.newsroom.example/news/2026/12/school-board-weighs-later-start-times.html")
        // The link arrives as a browser would send it: ACTION_VIEW with the BROWSABLE category.
        ArticleScreen.launch(Intent(Intent.ACTION_VIEW, premium).addCategory(Intent.CATEGORY_BROWSABLE)).use { controller ->
            var gate: SubscribeFragment? = null
            waitUntil("the premium gate") {
                gate = host(controller.get())?.childFragmentManager?.fragments
                    ?.firstOrNull { it is SubscribeFragment } as SubscribeFragment?
                gate?.view != null
            }
            // The gate's login button starts Auth0 straight from the article.
            gate!!.binding.btnLogin.performClick()
            waitUntil("sign-in error shown") { dialogTexts().contains("Login Error from provider") }
            // The Auth0 fragment is still attached when the error shows, and the article pager
            // stays underneath it.
            assertTrue("Auth0 sign-in screen", host(controller.get())!!.childFragmentManager.fragments.any { it is Auth0Fragment })
            assertTrue("the article stays under it", ArticleScreen.pager(controller.get()) != null)
        }
    }

    @Test
    fun signOutFromTheSettingsClearsTheStoredUser() {
        // Stores a signed-in user before the launch, so the settings open in the signed-in state.
        signIn("reader-11")
        launch().use { controller ->
            val rows = openSettings(controller)
            // When signed in, the account row's text joins the email and "Sign out".
            assertTrue(rowTexts(rows).contains("reader-11@example.org Sign out"))
            row(rows, "reader-11@example.org").performClick()
            // `rows` is reused after the click, so the same list is expected to redraw with the
            // signed-out entries.
            waitUntil("signed-out rows") { rowTexts(rows).contains("Sign in") }
            assertTrue(prefs.auth0AccessToken.isNullOrBlank())
            assertTrue(prefs.auth0RefreshToken.isNullOrBlank())
            assertTrue(prefs.email.isNullOrEmpty())
            // The uid is reset to an empty string rather than to null.
            assertEquals("", prefs.uid)
            // "Delete account" is offered only when signed in, so it must be gone after signing
            // out.
            assertFalse(rowTexts(rows).contains("Delete account"))
        }
    }

    /**
     * The nav host fragment; the app's screens are its child fragments.
     */
    private fun host(activity: NavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
}
