/*
 * Runs CampaignRepository.refresh for the nj affiliate against a local server and checks what is
 * written to an in-memory Room database. The campaigns host is redirected to the server inside the
 * test and reset in tearDown.
 */
package com.bravevan.firebase.campaign

import android.app.Application
import androidx.room.Room
import com.bravevan.cache.database.AppDatabase
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSourceImp
import com.bravevan.utils.NetworkUtils
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A refresh fills the Campaigns table with this affiliate's campaigns from the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignRepositoryTest {
    private val app = ServedApp(affiliate = "nj")
    private val db = Room.inMemoryDatabaseBuilder(app.context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A dynamic proxy of NetworkUtils that answers true to isNetworkConnected and null to every
     * other call, so the repository sees itself online without a real connectivity check.
     */
    private val online = Proxy.newProxyInstance(NetworkUtils::class.java.classLoader, arrayOf(NetworkUtils::class.java)) { _, m, _ ->
        if (m.name == "isNetworkConnected") true else null
    } as NetworkUtils

    @After
    fun tearDown() {
        // CAMPAIGNS_HOST is shared static state, so it is reset to the fixed host after each test
        // so that later tests are not left pointed at this server.
        CampaignRepository.CAMPAIGNS_HOST = "https://api.newsgroup.example"
        db.close()
        app.close()
    }

    @Test
    fun refreshStoresTheAffiliatesCampaigns() = runBlocking {
        CampaignRepository.CAMPAIGNS_HOST = app.server.url()
        val local = db.localCampaignDataSource()
        CampaignRepository(local, RemoteCampaignDataSourceImp(app.client), app.affiliateInfo, online, app.prefs,
            CoroutineScope(Dispatchers.IO)).refresh()
        // The table is polled every 20 ms for up to 10 seconds because refresh is handed an
        // IO-dispatcher scope. The assertions run whether or not rows arrived.
        val end = System.currentTimeMillis() + 10_000
        while (local.getAll().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // The ids are compared as a set, so row order is not checked and duplicate ids collapse.
        assertEquals(setOf("cmp-winter-trial", "cmp-commute-survey"), local.getAll().map { it.id }.toSet())
        assertEquals("sv-commute", local.getCampaign("cmp-commute-survey")?.surveyId)
    }
}
