/*
 * Bridges app-wide sources into one-shot UI events. A NetworkMonitor listener registered at
 * construction turns connect and disconnect callbacks into events, and a coroutine started in init
 * listens on the NotificationsBus, mapping each recognised event to an event or a string-resource
 * message and clearing or refreshing push tokens on logout and login. startLoadingAds runs a
 * repeating ad-refresh ticker on the IO dispatcher that emits into a one-slot shared flow.
 * onCleared removes the listener added in init, so the monitor stops calling into a cleared
 * ViewModel.
 */
package app.navigation3

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsConfig
import app.config.AppRemoteConfig
import app.config2.ConfigProvider
import app.events.Event
import app.events.NotificationsBus
import app.network.NetworkMonitor
import app.push.FirebaseTokenRepository
import app.storage.LocalStorage
import app.util3.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** App-wide ViewModel for notification events, network state and ad refreshes. */
class AppViewModel(
    application: Application,
    private val localStorage: LocalStorage,
    private val networkMonitor: NetworkMonitor,
    private val notificationsBus: NotificationsBus,
    private val adsConfig: AdsConfig,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    val adRemoteConfig: AppRemoteConfig,
) : ViewModel() {

    val subscriptionChanged = LiveEvent<Unit>()
    val sessionStarted = LiveEvent<Unit>()
    val networkDisconnected = LiveEvent<Unit>()
    val networkConnected = LiveEvent<Unit>()
    val errorMessage = LiveEvent<String>()
    val badgeCount = LiveEvent<Int>()
    val retryRequests = LiveEvent<Unit>()

    /**
     * The replay of 1 keeps the latest refresh signal, so a collector that subscribes after an
     * emit still receives it; outside code sees it only through the read-only adRefreshFlow.
     */
    private val adRefreshSignals = MutableSharedFlow<Unit>(1)
    val adRefreshFlow: SharedFlow<Unit> = adRefreshSignals

    /**
     * Kept in a field so that onCleared can remove this same instance; each callback only passes
     * Unit to the matching LiveEvent.
     */
    private val networkListener: NetworkMonitor.Listener = object : NetworkMonitor.Listener {
        override fun onDisconnected() {
            networkDisconnected.j(Unit)
        }

        override fun onConnected() {
            networkConnected.j(Unit)
        }
    }
    /**
     * Holds the current ad-refresh loop so that the next startLoadingAds call can cancel it.
     */
    private var adsJob: Job? = null

    init {
        networkMonitor.listeners.add(networkListener)
        viewModelScope.launch {
            // LoggedOut and LoggedIn change push tokens before their message is posted, and all
            // four message cases post through errorMessage; events of any other type match no
            // branch and are ignored.
            notificationsBus.listen { event ->
                if (event is Event.OpenPayWall) {
                    subscriptionChanged.j(Unit)
                } else if (event is Event.SessionStarted) {
                    sessionStarted.j(Unit)
                } else if (event is Event.LoggedOut) {
                    firebaseTokenRepository.clearTokens()
                    val message = application.getString(2132017374)
                    errorMessage.j(message)
                } else if (event is Event.LoggedIn) {
                    firebaseTokenRepository.refreshTokens()
                    val message = application.getString(2132017377)
                    errorMessage.j(message)
                } else if (event is Event.Notice) {
                    val message = application.getString(2132017615)
                    errorMessage.j(message)
                } else if (event is Event.Warning) {
                    val message = application.getString(2132017650)
                    errorMessage.j(message)
                }
            }
        }
    }

    fun startLoadingAds() {
        // With ads disabled in remote config no loop starts, and any loop already running is left
        // untouched.
        if (!adRemoteConfig.isEnabled()) {
            return
        }
        // Cancelling the previous job makes repeated calls restart the loop instead of stacking a
        // second ticker that doubles the signals.
        adsJob?.cancel()
        adsJob = viewModelScope.launch(Dispatchers.IO) {
            // Emits once straight away, so the first banner loads without waiting a full interval.
            adRefreshSignals.emit(Unit)
            while (true) {
                // The interval is reread every round, so a changed remote value applies from the
                // next wait; delay takes milliseconds, e.g. 30000 waits 30 s. The loop ends only
                // when the job is cancelled, by a later call or by viewModelScope on clear.
                val refreshInterval = ConfigProvider.getDefaultInstance()
                    .getLong("adBannerRefreshInterval")
                delay(refreshInterval)
                adRefreshSignals.emit(Unit)
            }
        }
    }

    override fun onCleared() {
        networkMonitor.listeners.remove(networkListener)
    }
}
