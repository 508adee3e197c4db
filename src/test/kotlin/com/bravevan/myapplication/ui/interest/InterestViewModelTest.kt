/*
 * Builds the interest stack by hand, from preferences through the Ktor client, the remote data
 * source, the service and the repository, and checks what InterestViewModel.fetch publishes. The
 * plain Application in Config keeps the app's own Application out of the run. Each test gets its
 * own server, and its address is set before provideKtor builds the client. Two inline objects fill
 * the view model's other inputs: a UserService that always reports a signed-in reader, and a Urls
 * that gives fixed strings, with the nativo URL built from the section id.
 */
package com.bravevan.myapplication.ui.interest

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.repository.InterestRepositoryImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.AnalyticsImpl
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.model.interest.ManageKeywordAction
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.events.NotificationsBus
import com.bravevan.model.PubMaticInfo
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.cale.InterestServiceImp
import com.bravevan.networkcore.di.NetworkModule
import com.bravevan.utils.Urls
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stories of the followed alerts, with their ad slot, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestViewModelTest {
    private lateinit var server: LocalServer
    private lateinit var repository: InterestRepositoryImpl
    private lateinit var affiliateInfo: AffiliateInfo

    /**
     * Reports a signed-in reader with no subscription; its other methods do nothing.
     */
    private val signedIn = object : UserService {
        override fun isLoggedIn() = true
        override fun logout(publish: Boolean) {}
        override fun isUserSubscribed() = false
        override fun isRevenueCatSubscribed() = false
        override fun initUserService(application: Application) {}
        override fun hasSubscription() = false
        override fun loadRevenueCat() {}
    }

    /**
     * Two methods throw if called, which would fail the test; getNativoUrl builds "nativo/" plus
     * the section id.
     */
    private val urls = object : Urls {
        override fun composeRegularAdvertWithSizeUrl(deviceType: String?) = throw UnsupportedOperationException()
        override fun composeRegularAdvertWithPositionUrl(isSmartPhone: Boolean, deviceType: String?, currentSection: String, crowdControlUrl: String?) = ""
        override fun composeSplashAdUrl(isSmartPhone: Boolean, deviceType: String?) = ""
        override fun composeAnalyticsBaseUrl(deviceType: String) = ""
        override fun composeAnalyticsArticleUrl(deviceType: String, articleUrl: String?) = ""
        override fun composeAnalyticsNonArticleUrl(deviceType: String, nonArticleUrl: String) = ""
        override fun composeAffiliateType() = ""
        override fun preptePubMaticInfo(size: String?, sectionId: String?): PubMaticInfo = throw UnsupportedOperationException()
        override fun getNativoUrl(sectionId: String) = "nativo/$sectionId"
    }

    @Before
    fun setUp() {
        // Per test, not per class: setUp and tearDown start and stop the server around each test.
        server = LocalServer.start(File("stubs/localserver/data"))
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // One preferences object feeds both the affiliate info and the repository.
        val prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.auth0IdToken = "reader-1"
        affiliateInfo = AffiliateInfo(prefs)
        repository = InterestRepositoryImpl(affiliateInfo, prefs, InterestServiceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo))))
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    @Test
    fun theFollowedTopicsStoriesComeWithAnAdSlotAfterEachChunk() {
        // first() takes only the flow's first emission, so the follow of Weather finishes before
        // the view model fetches.
        runBlocking { repository.manageKeyword(ManageKeywordAction.SELECT, "Weather", "t-weather").first() }
        val viewModel = InterestViewModel(repository, NotificationsBus(), signedIn, affiliateInfo, AnalyticsImpl(emptyList()), urls)
        viewModel.fetch()
        val end = System.currentTimeMillis() + 10_000
        // Runs the main looper until the alerts arrive or 10 seconds pass; on timeout the !! below
        // fails the test.
        while (viewModel.alerts.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.alerts.value!!
        // One followed story forms one chunk, so the list holds the story s2 and then its ad slot:
        // two items.
        assertEquals(listOf("s2", ""), items.map { it.id })
        assertEquals("Winter storm expected to bring heavy snow", items[0].headline)
        // The last item is the ad slot, of the NATIVO type.
        assertEquals(StoryItemType.NATIVO, items.last().type)
    }
}
