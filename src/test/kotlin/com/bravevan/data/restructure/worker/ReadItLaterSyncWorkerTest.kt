/*
 * Runs the read-later sync worker through WorkManager against a LocalServer started once for the
 * class. The test stores the auth tokens and a uid ending in reader-7, saves story s7 for reader-7
 * on the server, and enqueues the worker. It waits up to 15 s for a finished state and requires
 * SUCCEEDED. It then opens the Room database "advance" and expects exactly [s7] among the
 * bookmarked stories.
 */
package com.bravevan.data.restructure.worker

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bravevan.cache.database.AppDatabase
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reading-list sync: the worker, made by the app's Hilt worker factory through WorkManager,
 * pulls the signed-in reader's list from the server's read-later endpoint into the local store.
 */
@RunWith(RobolectricTestRunner::class)
class ReadItLaterSyncWorkerTest {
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
    fun theSyncMarksTheStoriesSavedOnTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the tokens are stored before the worker is enqueued.
        context.getSharedPreferences("com.bravevan.prefs", Context.MODE_PRIVATE).edit()
            .putString("AUTH0_ID_TOKEN", "id-token")
            .putString("AUTH0_ACCESS_TOKEN", "access-token")
            .putString("USER_UID_CODE_KEY", "auth0|reader-7")
            .commit()
        // Saved on another device.
        val save = URL(server.url().trimEnd('/') + "/readitlater/nj/reader-7/s7").openConnection() as HttpURLConnection
        save.requestMethod = "POST"
        assertEquals(200, save.responseCode)

        val request = OneTimeWorkRequestBuilder<ReadItLaterSyncWorker>().build()
        val work = WorkManager.getInstance(context)
        work.enqueue(request)
        val end = System.currentTimeMillis() + 15_000
        var info: WorkInfo? = null
        // Idles the main looper and re-reads the WorkInfo every 50 ms. On timeout, info keeps the
        // last state seen and the assertion fails.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            info = work.getWorkInfoById(request.id).get()
            if (info?.state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)

        // Opens the same database by name to read what the worker wrote, and closes it in finally.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "advance").build()
        try {
            val saved = runBlocking { db.localStoriesDataSource().getBookMarkedStories() }.map { it.id }
            // The list is the failure message, so a wrong result shows what was saved.
            assertTrue(saved.toString(), saved == listOf("s7"))
        } finally {
            db.close()
        }
    }
}
