/*
 * Exposes recommendation prompt settings and the stored prompt state as text for a debug screen,
 * and can reset that stored state. refresh reads four remote config values and two preferences.
 * resetRecommendations clears the preferences and then calls refresh, so observers see the cleared
 * values.
 */
package app.debug

import androidx.lifecycle.ViewModel
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import app.util3.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecommendationViewModel(
    private val preferences: Prefs,
    private val remoteConfig: RemoteConfigService
) : ViewModel() {

    val lastPromptDate = LiveEvent<String>()
    val dismissalCount = LiveEvent<String>()
    val promptCycles = LiveEvent<String>()
    val cycleLimit = LiveEvent<String>()
    val windowHours = LiveEvent<String>()
    val elapsedHours = LiveEvent<String>()

    fun refresh() {
        elapsedHours.postValue(remoteConfig.minimumPromptIntervalHours().toString())
        windowHours.postValue(remoteConfig.maximumPromptIntervalHours().toString())
        // Event names do not match what they carry: cycleLimit holds the minimum interest score,
        // and promptCycles holds the interest tracking days.
        cycleLimit.postValue(remoteConfig.minimumInterestScore().toString())
        promptCycles.postValue(remoteConfig.interestTrackingDays().toString())
        val timestamp = preferences.lastRecommendationPromptDate
        // A timestamp of 0 means never prompted and posts an empty string. Any other value is
        // formatted in the default locale and time zone.
        val formatted = if (timestamp == 0L) {
            ""
        } else {
            SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
        }
        lastPromptDate.postValue(formatted)
        dismissalCount.postValue(preferences.recommendationDismissalCount.toString())
    }

    fun resetRecommendations() {
        preferences.recommendationDismissalCount = 0
        // Zero matches the never-prompted case in refresh, so the refreshed date posts as empty.
        preferences.lastRecommendationPromptDate = 0L
        refresh()
    }
}
