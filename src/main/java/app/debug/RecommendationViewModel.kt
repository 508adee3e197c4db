package app.debug

import androidx.lifecycle.ViewModel
import app.config.RemoteConfigService
import app.preferences.SharedPrefsStore
import app.util3.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecommendationViewModel(
    private val preferences: SharedPrefsStore,
    private val remoteConfig: RemoteConfigService
) : ViewModel() {

    val lastPromptDate = LiveEvent<String>()
    val dismissalCount = LiveEvent<String>()
    val promptCycles = LiveEvent<String>()
    val cycleLimit = LiveEvent<String>()
    val windowHours = LiveEvent<String>()
    val elapsedHours = LiveEvent<String>()

    fun refresh() {
        // Integer division truncates: 5,399,999 ms reports as 1 hour.
        elapsedHours.j((remoteConfig.getElapsedMillis() / 3600000L).toString())
        windowHours.j((remoteConfig.getWindowMillis() / 3600000L).toString())
        // cycleLimit shows the match threshold from remote config, not a cycle count.
        cycleLimit.j(remoteConfig.getMatchThreshold().toString())
        promptCycles.j(remoteConfig.getPromptCycles().toString())
        val timestamp = preferences.prefs
            .getLong("LAST_RECOMMENDATION_PROMPT_DATE", 0L)
        // Zero is the stored default, meaning no prompt recorded yet, so it shows as an empty
        // string rather than the 1970 epoch date.
        val formatted = if (timestamp == 0L) {
            ""
        } else {
            // Formats in the device's default locale and time zone, e.g. "03/04/2024, 14:05:09".
            SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
        }
        lastPromptDate.j(formatted)
        dismissalCount.j(preferences.prefs.getInt("RECOMMENDATION_DISMISSAL_COUNT", 0).toString())
    }
}
