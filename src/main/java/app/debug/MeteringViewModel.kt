/*
 * Builds a debug snapshot of article metering from stored preferences and remote configuration,
 * and pushes each value as text or a flag into its own LiveEvent. Nothing is filled until refresh
 * is called.
 */
package app.debug

import androidx.lifecycle.ViewModel
import app.config.RemoteConfigService
import app.preferences.SharedPrefsStore
import app.util3.LiveEvent
import ads.AdsUtils

class MeteringViewModel(
    private val preferences: SharedPrefsStore,
    private val remoteConfig: RemoteConfigService
) : ViewModel() {

    val meteringEnabled = LiveEvent<Boolean>()
    val usageSummary = LiveEvent<String>()
    val windowStatus = LiveEvent<String>()
    val windowHours = LiveEvent<String>()
    val recentEntries = LiveEvent<String>()
    val meteringActive = LiveEvent<Boolean>()

    fun refresh() {
        // Without a cached flag, metering counts as enabled
        meteringEnabled.j(AdsUtils.cachedFlag ?: true)
        // Unlike meteringEnabled, a missing flag gives false here, because only an explicit true
        // counts.
        meteringActive.j(AdsUtils.cachedFlag == true)
        val limit = remoteConfig.getUsageLimit()
        val viewed = preferences.getMeteringArticleIdsViewed()
        // Shows viewed over limit, so 3 viewed against a limit of 10 gives "3/10".
        usageSummary.j("${viewed.size}/$limit")
        val windowStart = preferences.prefs
            .getLong("METERING_WINDOW_START", 0L)
        val hours = remoteConfig.getWindowHours()
        windowHours.j(hours.toString())
        // A stored start of 0, which is also the default when the key is absent, means no window
        // has begun.
        if (windowStart == 0L) {
            windowStatus.j("Not started")
        } else {
            // The window ends at its start plus the hours in milliseconds. With 90 minutes left,
            // remaining is 5,400,000, which gives h 1 and m 30, shown as "1h 30m".
            val remaining = windowStart + hours * 3600 * 1000L - System.currentTimeMillis()
            if (remaining <= 0) {
                windowStatus.j("Expired")
            } else {
                val h = remaining / 3600000L
                val m = (remaining % 3600000L) / 60000L
                windowStatus.j("${h}h ${m}m")
            }
        }
        val ids = preferences.getMeteringArticleIdsViewed()
        recentEntries.j(if (ids.isEmpty()) "None" else ids.joinToString("\n"))
    }
}
