/*
 * Robolectric tests of the notices the launcher screen shows at start: a forced-update dialog
 * driven by remote config values, and an offline toast driven by connectivity callbacks. The
 * companion sets the server setting and the default remote values once, before the app starts. A
 * test that needs other values sets and activates them itself, then puts the defaults back in
 * finally, because later tests expect the 4.5.0 warning.
 */
package com.bravevan.myapplication

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.networkcore.datasource.Constants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Job 1: the forced-update warning that remote config asks for, and the offline notice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartNoticesJobTest {
    companion object {
        private lateinit var server: LocalServer

        /** Before the Application starts: its network client and its remote config fetch read these. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
            FirebaseRemoteConfig.getInstance().setRemoteValues(
                mapOf("forceUpgradeVersion" to "4.5.0", "forceUpgradeMessage" to "This version is no longer supported.")
            )
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    /**
     * Starts NavActivity through its full setup with the package's launcher intent, as a launcher
     * tap would.
     */
    private fun launch() = ApplicationProvider.getApplicationContext<Context>().let { context ->
        Robolectric.buildActivity(NavActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName))
            .setup()
    }

    @Test
    fun aForcedUpdateFromRemoteConfigShowsAWarningThatCannotBeDismissed() {
        launch().use {
            // Runs queued main-thread work so the dialog raised after start is shown before it is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails the test if no MaterialDialog was the latest dialog shown.
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(dialog.isShowing)
            val shadow = shadowOf(dialog)
            // Not cancelable means back or a tap outside cannot dismiss the warning.
            assertFalse(shadow.isCancelable)
            assertTrue(dialog.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
                .text.contains("This version is no longer supported."))
        }
    }

    /** Versions compare by number, part by part: 4.10.0 is newer than this build's 4.4.8. */
    @Test
    fun aForcedVersionWithATwoDigitPartStillShowsTheWarning() {
        val config = FirebaseRemoteConfig.getInstance()
        // As plain text "4.10.0" would sort before "4.4.8", since '1' < '4' at the third
        // character, so this case catches a string comparison.
        config.setRemoteValues(mapOf("forceUpgradeVersion" to "4.10.0", "forceUpgradeMessage" to "Please update to 4.10."))
        // Activates the new values so the launched app reads them instead of the companion's.
        config.fetchAndActivate()
        try {
            launch().use {
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = ShadowDialog.getLatestDialog() as? MaterialDialog
                assertTrue("no update warning", dialog?.isShowing == true)
                assertTrue(dialog!!.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
                    .text.contains("Please update to 4.10."))
            }
        } finally {
            // Restores the companion's values for the tests that follow.
            config.setRemoteValues(mapOf("forceUpgradeVersion" to "4.5.0", "forceUpgradeMessage" to "This version is no longer supported."))
            config.fetchAndActivate()
        }
    }

    @Test
    fun losingTheNetworkShowsTheOfflineNoticeOnlyWhileItIsGone() {
        launch().use {
            // Idles first so the app has registered its network callbacks before they are called.
            shadowOf(Looper.getMainLooper()).idle()
            val context = ApplicationProvider.getApplicationContext<Context>()
            val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            val network = context.getSystemService(ConnectivityManager::class.java).activeNetwork!!
            val offline = context.getString(R.string.offline_mode) + "\n" + context.getString(R.string.offline_message)

            // Gives the still-active network internet capability, so the app can see it is
            // connected when the loss arrives.
            connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })

            // Lost, but already back when the event arrives: no notice.
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(ShadowToast.showedToast(offline))

            // Now removes the active network and every known network, so the next onLost finds no
            // connection.
            connectivity.setActiveNetworkInfo(null)
            connectivity.clearAllNetworks()
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            shadowOf(Looper.getMainLooper()).idle()
            // The toast carries the offline title and the offline message joined by a newline.
            assertEquals(offline, ShadowToast.getTextOfLatestToast())
        }
    }
}
