/*
 * Drives InterestRecommendationViewModel against a real InterestRepositoryImpl whose HTTP calls go
 * to a LocalServer started from stub data for each test. Preferences are kept in a named test
 * SharedPreferences file. The hand-written UserService answers isLoggedIn from the mutable
 * loggedIn field, so a test sets the sign-in state before it builds the view model. Outcomes are
 * read back three ways: through the view model's LiveData events, polled by fired(); through the
 * dismissal count in prefs; and through the keyword list the repository fetches from the server.
 */
package com.bravevan.myapplication.ui.interest.recommendation

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.repository.InterestRepositoryImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.AnalyticsImpl
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.myapplication.ui.interest.list.model.customAlerts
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recommendation prompt: adding the suggested alert, dismissing, signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestRecommendationViewModelTest {
    private lateinit var server: LocalServer
    private lateinit var prefs: PrefsImpl
    private lateinit var repository: InterestRepositoryImpl
    /**
     * Read on every isLoggedIn call, so a test must change it before calling addTopic. JUnit
     * builds a new test instance for each test method, so it starts true each time.
     */
    private var loggedIn = true

    /**
     * Only isLoggedIn varies. Every subscription check answers false, and the remaining members do
     * nothing.
     */
    private val users = object : UserService {
        override fun isLoggedIn() = loggedIn
        override fun logout(publish: Boolean) {}
        override fun isUserSubscribed() = false
        override fun isRevenueCatSubscribed() = false
        override fun initUserService(application: Application) {}
        override fun hasSubscription() = false
        override fun loadRevenueCat() {}
    }

    @Before
    fun setUp() {
        // A fresh server is started for each test from the stub data directory, resolved against
        // the working directory, and tearDown stops it.
        server = LocalServer.start(File("stubs/localserver/data"))
        // The server URL is put in the system property before NetworkModule.provideKtor builds the
        // client further down in setUp. tearDown clears it before stopping the server.
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The token is stored before AffiliateInfo and the repository are built, and both of them
        // receive this same prefs instance.
        prefs.auth0IdToken = "reader-1"
        val affiliateInfo = AffiliateInfo(prefs)
        // The chain from top to bottom is repository, service, remote data source, then the Ktor
        // client. AffiliateInfo and prefs are passed both to the client and to the repository.
        repository = InterestRepositoryImpl(affiliateInfo, prefs, InterestServiceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo))))
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    /**
     * Polls a LiveData until it holds any non-null value. Each round idles the main looper so
     * posted values and main-thread work run, then checks value, then sleeps 20 ms to let
     * background work go on. After 10 000 ms it returns false, so the calling assertTrue fails
     * instead of hanging.
     */
    private fun LiveData<Unit>.fired(): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun addingTheSuggestedLocationFollowsItAndResetsTheDismissals() {
        // AnalyticsImpl gets an empty list, so the view model can be built without any analytics
        // backends.
        val viewModel = InterestRecommendationViewModel(repository, users, prefs, AnalyticsImpl(emptyList()))
        // Two dismissals raise the stored count from 0 to 2, and the assertion below checks that.
        viewModel.dismiss()
        viewModel.dismiss()
        assertEquals(2, prefs.recommendationDismissalCount)

        // The arguments are the suggestion's id, its display name and its type. The name is what
        // the alert is looked up by further down.
        viewModel.addTopic("l-riverside", "Riverside", "location")
        assertTrue(viewModel.topicDone.fired())
        // A successful add brings the stored dismissal count back from 2 to 0.
        assertEquals(0, prefs.recommendationDismissalCount)
        // Takes the first emission of the keyword flow. The cast to Success throws if that
        // emission is any other result, which also fails the test.
        val alerts = runBlocking { (repository.listKeywords().first() as AdvanceResult.Success).response.customAlerts() }
        // single also fails the test if no alert, or more than one, is named Riverside.
        assertTrue(alerts.single { it.name == "Riverside" }.isActivated)
    }

    @Test
    fun aSignedOutUserIsAskedToSignInAndNothingIsAdded() {
        // Set before the view model is built and before addTopic, so every isLoggedIn check in
        // this test answers false.
        loggedIn = false
        val viewModel = InterestRecommendationViewModel(repository, users, prefs, AnalyticsImpl(emptyList()))
        viewModel.addTopic("l-riverside", "Riverside", "location")
        assertTrue(viewModel.showLogin.fired())
        // Checked only after showLogin has fired, so the looper has already run any work that
        // addTopic posted.
        assertNull(viewModel.topicDone.value)
    }
}
