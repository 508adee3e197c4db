/*
 * Publishes in-app events to subscribers of a shared flow and turns remote flags plus a stored
 * start date into a free-trial open or closed event. Callers post events without suspending,
 * because each emission runs in its own coroutine on the supplied scope.
 */
package app.campaign2

import app.config2.ConfigProvider
import app.di.BaseApplication
import app.inapp.event.InAppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import app.preferences.SharedPrefsStore
import remoteconfig.AppRemoteConfig
import app.firebase.support.ActivateTask
import app.firebase.support.CampaignCompleter

class PromotionManager(
    private val configStore: ActivateTask,
    private val campaignStore: CampaignCompleter,
    private val clock: SharedPrefsStore,
    private val campaignRepository: BaseApplication,
    private val scope: CoroutineScope,
    appRemoteConfig: AppRemoteConfig
) {

    /**
     * With no replay, only current subscribers receive an event. Up to seven can wait in the
     * buffer for slow subscribers before emit suspends.
     */
    private val broadcastFlow = MutableSharedFlow<InAppEvent>(extraBufferCapacity = 7)
    val events: SharedFlow<InAppEvent> = broadcastFlow

    fun broadcastEvent(inappEvent: InAppEvent) {
        // Launching keeps this callable from non-suspending code while emit may suspend on a full
        // buffer.
        scope.launch {
            broadcastFlow.emit(inappEvent)
        }
    }

    fun broadcastFreeTrialStatus(isAuthenticated: Boolean) {
        val freeTrialEnabled = if (isAuthenticated) {
            ConfigProvider.getDefaultInstance().isEnabled("enableFreeTrialAuthenticated")
        } else {
            ConfigProvider.getDefaultInstance().isEnabled("enableFreeTrial")
        }
        // When the relevant flag is off, neither Opened nor Closed is sent.
        if (!freeTrialEnabled) {
            return
        }
        val startDate = clock.campaignDateOfActive
        val localDate = LocalDate.parse(startDate)
        val today = LocalDate()
        // The count is positive only when the stored date lies after today: two days ahead gives
        // 2, and today gives 0.
        val days = Days.daysBetween(today, localDate).days
        // A stored date still ahead of today counts as open
        if (days > 0) {
            broadcastEvent(InAppEvent.Opened)
        } else {
            broadcastEvent(InAppEvent.Closed)
        }
    }
}
