/*
 * Builds CustomAlertsViewModel by hand on the same repository stack the app uses and checks the
 * rows it publishes against a LocalServer started for each test. Notification permission comes
 * from an inline MyNotificationManager that reads a mutable field, so a test sets the field before
 * it fetches. The await extension runs the main looper until the LiveData holds a new list, which
 * lets a test wait past the rows it saw before an action.
 */
package com.bravevan.myapplication.ui.interest.list

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.repository.InterestRepositoryImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.AnalyticsImpl
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.networkcore.datasource.Constants
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.cale.InterestServiceImp
import com.bravevan.networkcore.di.NetworkModule
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rows of the custom alerts list and the follow switch, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomAlertsViewModelTest {
    private lateinit var server: LocalServer
    private lateinit var viewModel: CustomAlertsViewModel
    /**
     * Read on each call of checkNotificationsEnabled, so a change before fetchAlerts takes effect.
     */
    private var notificationsOn = true

    @Before
    fun setUp() {
        server = LocalServer.start(File("stubs/localserver/data"))
        // Set before provideKtor builds the client below.
        System.setProperty(Constants.SERVER_SETTING, server.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = PrefsImpl(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.auth0IdToken = "reader-1"
        val affiliateInfo = AffiliateInfo(prefs)
        val repository = InterestRepositoryImpl(affiliateInfo, prefs, InterestServiceImp(RemoteDataSource(NetworkModule.provideKtor(affiliateInfo))))
        val notifications = object : MyNotificationManager {
            override fun checkNotificationsEnabled() = notificationsOn
        }
        // AnalyticsImpl gets an empty list.
        viewModel = CustomAlertsViewModel(repository, notifications, AnalyticsImpl(emptyList()))
    }

    @After
    fun tearDown() {
        System.clearProperty(Constants.SERVER_SETTING)
        server.stop()
    }

    /** Runs the main looper until the live data holds a value other than [previous]. */
    private fun <T> LiveData<T>.await(previous: T? = null): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            // An identity check: any newly posted list counts, even one equal to previous;
            // await(rows) returns only once alerts holds a list other than rows.
            if (v != null && v !== previous) return v
            Thread.sleep(20)
        }
        // Running out of the 10 seconds fails the test.
        throw AssertionError("no value")
    }

    @Test
    fun withoutAlertsTheSummaryAndSuggestionsShowAndFollowingMovesAnAlertUp() {
        notificationsOn = false
        viewModel.fetchAlerts()
        val rows = viewModel.alerts.await()
        // With notifications off, the disabled notice leads, and the summary text follows at index
        // 1.
        assertEquals(CustomItem.NotificationDisabled, rows.first())
        assertTrue(rows[1] is CustomItem.LongText)
        val suggested = rows.filterIsInstance<CustomItem.TextButton>().map { it.alert.name }
        assertEquals(listOf("Downtown", "Schools", "Weather"), suggested)

        val sports = rows.filterIsInstance<CustomItem.TextButton>().single { it.alert.name == "Schools" }.alert
        viewModel.toggleAlertActivation(sports)
        // Waits past the list seen before the follow.
        val after = viewModel.alerts.await(rows)
        // The notice keeps index 0, so the header follows at index 1 and the followed alert's
        // button sits at index 3.
        assertEquals(CustomItem.Header("Your Alerts"), after[1])
        assertEquals(CustomItem.TextButton(sports), after[3])
        // The email switch shows and starts off.
        assertTrue(after.any { it is CustomItem.TextSwitch && it.type == SwitchType.EMAIL && !it.isActivated })
    }

    @Test
    fun searchListsEveryAlertNotYetFollowed() {
        viewModel.fetchSearchAlerts()
        // Seven names, in the order checked, for reader-1, who follows nothing on this server.
        val names = viewModel.searchAlerts.await().map { it.alert.name }
        assertEquals(listOf("Downtown", "Food and Drink", "Riverside", "Schools", "Sports", "Transit", "Weather"), names)
    }
}
