/*
 * Checks which event CampaignRepository emits when processCampaign is called with a campaign id.
 * setUp points the campaigns host at the local server and builds the repository over an in-memory
 * database and an always-online NetworkUtils proxy. It then refreshes and waits for the stored
 * campaigns, so each test starts from the server's data. eventFor subscribes to the repository's
 * event flow before it calls processCampaign. It returns the first event, or null after two
 * seconds, which lets a test assert that nothing was emitted.
 */
package com.bravevan.firebase.campaign

import android.app.Application
import androidx.room.Room
import com.bravevan.cache.database.AppDatabase
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSourceImp
import com.bravevan.utils.NetworkUtils
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import localserver.ServedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What a campaign named by an in-app message opens: a survey campaign its intro, a trial
 * campaign the subscription offer, but never for a subscriber; an unknown campaign nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignRulesTest {
    private val app = ServedApp(affiliate = "nj")
    private val db = Room.inMemoryDatabaseBuilder(app.context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val online = Proxy.newProxyInstance(NetworkUtils::class.java.classLoader, arrayOf(NetworkUtils::class.java)) { _, m, _ ->
        if (m.name == "isNetworkConnected") true else null
    } as NetworkUtils
    private val scope = CoroutineScope(Dispatchers.IO)
    private lateinit var repository: CampaignRepository

    @Before
    fun setUp() {
        CampaignRepository.CAMPAIGNS_HOST = app.server.url()
        repository = CampaignRepository(db.localCampaignDataSource(), RemoteCampaignDataSourceImp(app.client),
            app.affiliateInfo, online, app.prefs, scope)
        repository.refresh()
        val end = System.currentTimeMillis() + 10_000
        // Waits until at least two rows are stored, polling every 20 ms for up to 10 seconds. A
        // timeout falls through silently, and the tests then fail on missing campaigns.
        while (runBlocking { db.localCampaignDataSource().getAll() }.size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @After
    fun tearDown() {
        CampaignRepository.CAMPAIGNS_HOST = "https://api.newsgroup.example"
        db.close()
        app.close()
    }

    private fun eventFor(campaignId: String): CampaignNetworkEvent? = runBlocking {
        // The collector starts first on the IO dispatcher, and the 100 ms sleep gives it time to
        // subscribe. An event emitted before collection began could be missed, and the wait would
        // then end with null.
        val next = async(Dispatchers.IO) { withTimeoutOrNull(2_000) { repository.event.first() } }
        Thread.sleep(100)
        repository.processCampaign(campaignId)
        next.await()
    }

    @Test
    fun aSurveyCampaignOpensItsIntro() {
        val event = eventFor("cmp-commute-survey")
        assertTrue(event is CampaignNetworkEvent.StartIntroSurveyEvent)
        val campaign = (event as CampaignNetworkEvent.StartIntroSurveyEvent).campaign!!
        assertEquals("sv-commute", campaign.surveyId)
        assertEquals("Tell us how you get around", campaign.introScreen?.primaryText)
    }

    @Test
    fun aTrialCampaignOpensTheOfferOnlyForNonSubscribers() {
        // subscriptionStatus in the shared prefs decides the trial offer. With false, the same id
        // yields OpenSubscriptionEvent carrying the trial campaign. After switching to true, it
        // yields no event within the two seconds.
        app.prefs.subscriptionStatus = false
        val offered = eventFor("cmp-winter-trial")
        assertEquals("cmp-winter-trial", (offered as CampaignNetworkEvent.OpenSubscriptionEvent).trialCampaign.id)

        app.prefs.subscriptionStatus = true
        assertNull(eventFor("cmp-winter-trial"))
    }

    @Test
    fun aCampaignTheServerDoesNotHoldOpensNothing() {
        assertNull(eventFor("cmp-alerts")) // that one is for another affiliate
    }
}
