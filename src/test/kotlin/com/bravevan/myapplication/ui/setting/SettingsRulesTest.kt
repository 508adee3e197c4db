/*
 * Checks the settings rows with every request to the app's servers failing: which account rows a
 * partly signed-in reader sees, that the privacy switch is stored and shown checked, and that a
 * failed deletion reports an error and keeps the reader signed in. No LocalServer runs in this
 * class; the server property is set once for the class and cleared after it. Helpers for signing
 * in, launching, opening settings, finding rows and reading texts come from SettingsSheetTest.
 */
package com.bravevan.myapplication.ui.setting

import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bravevan.networkcore.datasource.Constants
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rules the settings rows rest on: which account rows a reader gets, the privacy switch, and
 * a deletion the accounts server cannot be reached for. The app's servers point at a closed port
 * here, so every request fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsRulesTest : SettingsSheetTest() {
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


    @Test
    fun aSignedInReaderWithoutAStoredEmailIsOfferedSignInButMayDeleteTheAccount() {
        signIn("reader-r1")
        prefs.email = ""
        launch().use { controller ->
            val texts = rowTexts(openSettings(controller))
            assertTrue(texts.contains("Sign in"))
            // With no stored email, no row offers Sign out, even though the reader holds a
            // sign-in.
            assertFalse(texts.any { it.endsWith("Sign out") })
            // Delete account is still offered to this reader.
            assertTrue(texts.contains("Delete account"))
        }
    }

    @Test
    fun theDoNotSellSwitchIsStoredAndShownChecked() {
        launch().use { controller ->
            val rows = openSettings(controller)
            // Precondition: the privacy flag starts false, so the click is what sets it.
            assertFalse(prefs.adsUserInformation)
            (row(rows, "Do not sell my information") as SwitchCompat).performClick()
            // Both the stored flag and the checked state are waited for, not asserted at once,
            // because they may update after the click.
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
            // The failure message is read from the shown dialogs once the request fails.
            waitUntil("error shown") {
                dialogTexts().contains("Your account could not be deleted. Please try again.")
            }
            // The access token survives the failed deletion, so the reader stays signed in.
            assertFalse(prefs.auth0AccessToken.isNullOrBlank())
            // The account row still shows the reader's email with Sign out.
            assertTrue(rowTexts(rows).contains("reader-r3@example.org Sign out"))
        }
    }
}
