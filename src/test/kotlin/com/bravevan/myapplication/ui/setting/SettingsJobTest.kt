/*
 * Opens the settings sheet in a launched NavActivity and checks its rows, the dark-theme switch,
 * closing with Done and deleting an account. Launching, signing in, opening settings, finding rows
 * and switches, reading row and dialog texts, idling and waiting come from SettingsSheetTest. Row
 * texts join a row's parts into one string, so most checks match by prefix or by the whole joined
 * text. Account deletion is confirmed through the MaterialDialog's positive button, then checked
 * on the LocalServer, in prefs and in the dialog and row texts.
 */
package com.bravevan.myapplication.ui.setting

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 15: the settings sheet opened from Profile in the toolbar shows the account, alerts,
 * notifications, privacy, agreement, theme and version rows; the dark-theme switch takes effect;
 * deleting the account reaches the accounts server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsJobTest : SettingsSheetTest() {
    /**
     * Static server shared by the class. The deletion test reads its record of deleted accounts.
     */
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


    @Test
    fun settingsFromTheProfileButtonShowItsRowsAndTheDarkThemeSwitchTakesEffect() {
        launch().use { controller ->
            val rows = openSettings(controller)
            val texts = rowTexts(rows)
            for (expected in listOf(
                "Account", "Sign in", "Notifications", "Custom Alerts", "Enable notifications",
                "Privacy", "Do not sell my information", "User agreement", "Dark theme", "Version",
            )) {
                // A prefix match, because a row's text can carry more than its title, such as a
                // subtitle.
                assertTrue("no \"$expected\" row in $texts", texts.any { it.startsWith(expected) })
            }
            // Exact match, so the version text itself is checked as well as the row.
            assertTrue("version row", texts.contains("Version 1.0"))
            assertFalse("a signed-out reader has no account to delete", texts.contains("Delete account"))

            // Precondition: the stored dark-theme flag starts off, so the switch is known to turn
            // it on.
            assertFalse(prefs.nightModeEnabled)
            switchRow(rows, "Dark theme").performClick()
            idle()
            assertTrue("dark theme stored", prefs.nightModeEnabled)
            // Besides storing the flag, the switch sets AppCompat's process-wide default night
            // mode.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        }
    }

    /** Done closes the sheet back to the top stories, which keep their own title, not the sheet's. */
    @Test
    fun doneClosesTheSheetBackToTheTopStories() {
        launch().use { controller ->
            val activity = controller.get()
            openSettings(controller)
            ArticleScreen.click(visibleFragment(activity)!!.requireView().findViewById(R.id.composeView))
            idle()
            assertFalse("the app stays open", activity.isFinishing)
            // No visible fragment remains once the sheet closes.
            assertNull("the sheet is closed", visibleFragment(activity))
            assertEquals("Top Stories", activity.findViewById<Toolbar>(R.id.toolbar).title)
        }
    }

    @Test
    fun deleteAccountFromSettingsDeletesTheAccountOnTheServer() {
        // Signs in before launch so that the sheet opens with signed-in account rows.
        signIn("reader-15")
        launch().use { controller ->
            val rows = openSettings(controller)
            // The account row's text joins the email and the Sign out action.
            assertTrue(rowTexts(rows).contains("reader-15@example.org Sign out"))
            row(rows, "Delete account").performClick()
            idle()
            // The latest dialog is expected to be the delete confirmation. The cast fails the test
            // if it is any other kind of dialog.
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            // Waits until the local server records a deletion for this reader under the newsroom
            // entry.
            waitUntil("account deleted on the server") { server.accountDeleted("newsroom", "reader-15") }
            // Sign-out after deletion clears both the access token and the stored email.
            waitUntil("signed out after the deletion") { prefs.auth0AccessToken.isNullOrBlank() && prefs.email.isNullOrEmpty() }
            waitUntil("the sheet says the account is gone") {
                dialogTexts().contains("Your account has been deleted.")
            }
            // The same rows container is read again and now shows the signed-out Sign in row.
            waitUntil("signed-out rows") { rowTexts(rows).contains("Sign in") }
        }
    }
}
