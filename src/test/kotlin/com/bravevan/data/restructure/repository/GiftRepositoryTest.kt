/*
 * Exercises the gift repository end to end against a LocalServer started from the stub data
 * directory for each test. Constants.SERVER_SETTING points the Ktor client at that server. The
 * repository gets real prefs and affiliate info built on shared preferences.
 */
package com.bravevan.data.restructure.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.cale.GiftServiceImp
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

/** Gift links through the gift repository and service, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftRepositoryTest {
    private lateinit var server: LocalServer
    private lateinit var gifts: GiftRepositoryImp
    private val article = "https://www.news.example/news/2026/12/city-council-approves-new-riverfront-park.html"

    @Before
    fun setUp() {
        server = LocalServer.start(File("stubs/localserver/data"))
        // Set before the client is built, so its requests go to this server rather than elsewhere.
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
        val affiliateInfo = AffiliateInfo(prefs)
        gifts = GiftRepositoryImp(GiftServiceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo))), affiliateInfo, prefs)
    }

    @After
    fun tearDown() {
        // Cleared so later tests do not send requests to a stopped server.
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    @Test
    fun aGiftIsWrappedCountedAndRedeemedOnlyWithItsId() = runBlocking {
        // Each call is a flow; first() takes its first emission, which is cast to Success here.
        val gift = (gifts.createGift(article).first() as AdvanceResult.Success).response
        assertTrue(gift.success)
        // After one gift the stub reports 4 left. Redeeming needs the returned id, and an unknown
        // id yields an Error result instead of a failed Success.
        assertEquals(4, (gifts.getGiftCount().first() as AdvanceResult.Success).response)
        assertTrue((gifts.redeemGift(article, gift.id!!).first() as AdvanceResult.Success).response.success)
        assertTrue(gifts.redeemGift(article, "not-a-gift").first() is AdvanceResult.Error)
    }

    @Test
    fun noGiftIsWrappedOnceTheAllowanceIsUsed() = runBlocking {
        // Five gifts use up the allowance on this test's server, so the sixth returns success
        // false with giftsLeft 0.
        repeat(5) { gifts.createGift(article).first() }
        val last = (gifts.createGift(article).first() as AdvanceResult.Success).response
        assertFalse(last.success)
        assertEquals(0, last.giftsLeft)
    }
}
