package com.bravevan.data.restructure.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.interest.DeliveryMethod
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.interest.ManageTopicsAction
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.myapplication.ui.interest.list.model.customAlerts
import com.bravevan.myapplication.ui.interest.list.model.excludesSportsTopics
import com.bravevan.myapplication.ui.interest.list.model.subscribesViaEmail
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.cale.InterestServiceImp
import com.bravevan.networkcore.di.NetworkModule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Custom alerts through the interest repository and service, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestRepositoryTest {
    private lateinit var server: LocalServer
    private lateinit var prefs: PrefsImpl
    private lateinit var interests: InterestRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer.start(File("stubs/localserver/data"))
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.auth0IdToken = "reader-1"
        val affiliateInfo = AffiliateInfo(prefs)
        interests = InterestRepositoryImpl(affiliateInfo, prefs, InterestServiceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo))))
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    @Test
    fun aFollowedTopicIsActivatedAndBringsItsStories() = runBlocking {
        val before = (interests.listKeywords().first() as AdvanceResult.Success).response
        assertTrue(before.customAlerts().none { it.isActivated })

        val picked = interests.manageKeyword(ManageKeywordAction.SELECT, "Sports", "t-sports").first()
        val sports = (picked as AdvanceResult.Success).response.customAlerts().single { it.name == "Sports" }
        assertTrue(sports.isActivated)

        val stories = (interests.listStories().first() as AdvanceResult.Success).response
        assertEquals(listOf("s4", "s5"), stories.map { it.id })

        interests.manageKeyword(ManageKeywordAction.UNSELECT, "Sports", "t-sports").first()
        val after = (interests.listKeywords().first() as AdvanceResult.Success).response
        assertTrue(after.customAlerts().none { it.isActivated })
    }

    @Test
    fun exclusionAndEmailDeliveryAreKeptPerUser() = runBlocking {
        assertTrue(interests.manageTopics(ManageTopicsAction.ADD, "sports_topics").first() is AdvanceResult.Success)
        assertTrue(interests.manageDelivery(DeliveryMethod.EMAIL, true).first() is AdvanceResult.Success)
        val mine = (interests.listKeywords().first() as AdvanceResult.Success).response
        assertTrue(mine.excludesSportsTopics())
        assertTrue(mine.subscribesViaEmail())

        prefs.auth0IdToken = "reader-2"
        val other = (interests.listKeywords().first() as AdvanceResult.Success).response
        assertFalse(other.excludesSportsTopics())
        assertFalse(other.subscribesViaEmail())
    }

    @Test
    fun aSignedOutUserAndAnUnknownKeywordAreRefused() = runBlocking {
        assertTrue(interests.manageKeyword(ManageKeywordAction.SELECT, "Nowhere", "x-none").first() is AdvanceResult.Error)
        prefs.auth0IdToken = null
        assertTrue(interests.listKeywords().first() is AdvanceResult.Error)
    }
}
