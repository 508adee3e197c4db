/*
 * Looks up a story by id, asks the tracker to recommend one of its interests against the user's
 * own interests, and reports the result through two one-shot events. getStoryTaxonomies(id) starts
 * the flow in viewModelScope. StoryTaxonomiesCollector then calls the suspend overload for each
 * successful emission.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.domain.interest.InterestTracker
import com.bravevan.domain.usecases.stories.GetStoryByUseCase
import app.util3.LiveEvent
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.launch

class DebugShareViewModel(
    private val tracker: InterestTracker,
    private val storyRepository: GetStoryByUseCase,
    private val remoteConfigService: AdvanceRemoteConfig
) : ViewModel() {

    val matchedInterest = LiveEvent<Interest>()
    val noMatchEvent = LiveEvent<Unit>()

    fun getStoryTaxonomies(id: String) {
        viewModelScope.launch {
            storyRepository(id)
                .collect(StoryTaxonomiesCollector(this@DebugShareViewModel))
        }
    }

    suspend fun getStoryTaxonomies(interests: List<Interest>) {
        val userInterests = tracker.userInterests()
        // recommendInterest gets an empty third list.
        val best = tracker.recommendInterest(userInterests, interests, emptyList())
        if (best != null) {
            // A null score counts as 0.0. With a remote minimum of 0.5, a best match scoring 0.4
            // posts neither event, so observers hear nothing in that case.
            val scoreSatisfiesMatch = (best.score ?: 0.0) >= remoteConfigService.minimumInterestScore()
            if (scoreSatisfiesMatch) {
                matchedInterest.postValue(best)
            }
        } else {
            noMatchEvent.postValue(Unit)
        }
    }
}
