/*
 * Launches the whole app in Robolectric against a LocalServer and feeds
 * DebugViewModel.extractArchId three inputs, watching its three LiveData outputs through lists
 * that activity-bound observers fill. The server address goes into a JVM-wide system property once
 * per class, before any activity starts, and is cleared after the last test. waitUntil runs the
 * main looper between checks, so values posted from background work reach the observers.
 */
package com.bravevan.myapplication.ui.debug

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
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

/**
 * The developer screen's article row: what it was given decides whether an article opens, and
 * which one. The view model comes from the running app's Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
class DebugViewModelTest {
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
            // Cleared before the server stops, so no later class in the same JVM finds the address
            // of a stopped server.
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    @Test
    fun anArticleIdOpensAsItIsAndNothingOrAnUnknownPageOpensNothing() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The manifest's launcher intent; the !! fails the test at once if the package declares
        // none.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(NavActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val viewModel = ViewModelProvider(activity)[DebugViewModel::class.java]
            // All three observers attach before the first call, so each emission is recorded in
            // the order it arrives.
            val opened = record(activity, viewModel.openArticle)
            val empty = record(activity, viewModel.idNull)
            val unresolved = record(activity, viewModel.cantFindArcId)

            // Not a link: taken as the article id itself.
            viewModel.extractArchId("s3")
            waitUntil { opened.isNotEmpty() }
            assertEquals(listOf("s3"), opened)

            // Only that idNull emits is checked, not what it carries.
            viewModel.extractArchId(null)
            waitUntil { empty.isNotEmpty() }

            // A link whose page names no article id is reported, and nothing opens.
            viewModel.extractArchId("http://127.0.0.1:1/no-such-article")
            waitUntil { unresolved.isNotEmpty() }
            // Still the single "s3": the unresolved link added nothing to openArticle.
            assertEquals(listOf("s3"), opened)
        }
    }

    /**
     * Collects each value the LiveData delivers while the activity is at least started; LiveData
     * also hands a newly attached observer any value it already holds, which would land first.
     */
    private fun <T> record(activity: NavActivity, data: LiveData<T>): MutableList<T> {
        val seen = mutableListOf<T>()
        data.observe(activity) { seen.add(it) }
        return seen
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls for at most 15 seconds: each round runs the main looper's queued tasks, checks,
        // then sleeps 50 ms so background threads can progress; running out of time fails the
        // test.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached in time")
    }
}
