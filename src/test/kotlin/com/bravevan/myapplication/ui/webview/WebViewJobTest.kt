package com.bravevan.myapplication.ui.webview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.WebView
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
 * Job 16: a link opens in the first installed browser of the app's list, and in the in-app web
 * view when there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebViewJobTest {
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

    @Test
    fun aLinkOpensInTheInAppWebViewWithoutABrowserAndInTheBrowserWithOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            activity.openInBrowser("https://example.org/news/page/")
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.findViewById<WebView>(R.id.web_view)
            assertEquals("https://example.org/news/page?inapp=true", shadowOf(page).lastLoadedUrl)

            val browser = ComponentName("org.mozilla.firefox", "org.mozilla.firefox.App")
            shadowOf(context.packageManager).apply {
                addActivityIfNotPresent(browser)
                addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("https")
                })
            }
            activity.openInBrowser("https://example.org/other")
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals("org.mozilla.firefox", sent.`package`)
            assertEquals("https://example.org/other", sent.dataString)
        }
    }
}
