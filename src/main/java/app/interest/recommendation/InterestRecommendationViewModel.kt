/*
 * Creating the view model stamps the prompt time into preferences. handleSelection collects
 * repository flows and turns each success into a one-shot completion event plus a tracker call.
 * AddTopicContinuation uses the public repository, preferences and viewModelScope directly.
 */
package app.interest.recommendation

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.CompositeAnalytics
import app.api.InterestActions
import app.preferences.SharedPrefsStore
import app.result.Result
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.bravevan.domain.model.interest.CustomAlertsKeywordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Date

class InterestRecommendationViewModel(
    val repository: InterestActions,
    val userService: SubscriptionBridge,
    val preferences: SharedPrefsStore,
    val analytics: CompositeAnalytics
) : ViewModel() {
    /**
     * completionEvent fires once for every Success the collected flow emits, so a flow that emits
     * two successes sends it twice.
     */
    val completionEvent = LiveEvent<Unit>()
    val messageEvent = LiveEvent<Unit>()
    val dialogEvent = LiveEvent<Unit>()


    /**
     * Launches the given operation in viewModelScope; on success sends the completion event
     * and reports "recommendation" to every analytics tracker.
     **/
    fun handleSelection(block: suspend () -> Flow<Result<CustomAlertsKeywordResponse>>) {
        viewModelScope.launch {
            // Any non-Success result is ignored: no event is sent and no tracker is called.
            block().collect {
                when (it) {
                    is Result.Success -> {
                        completionEvent.send(Unit)
                        analytics.analytics.forEach { trackers ->
                            trackers.logAdError("recommendation")
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    // Stores the current time as the last recommendation prompt date
    init {
        // The value is epoch milliseconds taken at construction, so every new instance overwrites
        // the stored date.
        val nowInMillis = Date().time
        preferences.prefs.edit {
            this.putLong(
                "LAST_RECOMMENDATION_PROMPT_DATE",
                nowInMillis
            )
        }
    }
}
