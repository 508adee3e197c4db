package com.bravevan.myapplication.ui.debug.fragments

import androidx.lifecycle.ViewModel
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.myapplication.utils.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The developer screen's custom-alert settings: the recommendation prompt's remote-config values
 * and what the preferences recorded about past prompts.
 */
class DebugCustomAlertViewModel @Inject constructor(
    private val prefs: Prefs,
    private val remoteConfig: RemoteConfigService
) : ViewModel() {

    val lastPromptDate = SingleLiveEvent<String>()
    val dismissalCount = SingleLiveEvent<String>()
    val promptCycles = SingleLiveEvent<String>()
    val cycleLimit = SingleLiveEvent<String>()
    val windowHours = SingleLiveEvent<String>()
    val elapsedHours = SingleLiveEvent<String>()

    fun refresh() {
        elapsedHours.postValue(remoteConfig.minimumPromptIntervalHours().toString())
        windowHours.postValue(remoteConfig.maximumPromptIntervalHours().toString())
        cycleLimit.postValue(remoteConfig.minimumInterestScore().toString())
        promptCycles.postValue(remoteConfig.interestTrackingDays().toString())
        val timestamp = prefs.lastRecommendationPromptDate
        // Zero means no prompt recorded yet, so it shows as an empty string rather than the 1970
        // epoch date.
        val formatted = if (timestamp == 0L) {
            ""
        } else {
            SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
        }
        lastPromptDate.postValue(formatted)
        dismissalCount.postValue(prefs.recommendationDismissalCount.toString())
    }

    fun resetRecommendations() {
        prefs.recommendationDismissalCount = 0
        prefs.lastRecommendationPromptDate = 0L
        refresh()
    }
}
