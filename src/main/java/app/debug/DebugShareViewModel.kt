package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.RemoteConfigService
import app.interests.InterestTracker
import app.platform.DelegatingAdapter
import app.repository.StoryRepository
import app.util3.LiveEvent
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.launch

class DebugShareViewModel(
    private val tracker: InterestTracker,
    private val storyRepository: DelegatingAdapter,
    private val remoteConfigService: RemoteConfigService
) : ViewModel() {

    val matchedInterest = LiveEvent<Triple<String, String, String>>()
    val noMatchEvent = LiveEvent<Unit>()

    fun getStoryTaxonomies(id: String) {
        viewModelScope.launch {
            (storyRepository.delegate.target as StoryRepository).fetchStory(id, null, false)
                .collect(StoryTaxonomiesCollector(this@DebugShareViewModel))
        }
    }

    suspend fun getStoryTaxonomies(interests: List<Interest>?) {
        val userInterests = tracker.fetchInterests()
        // pickBest gets an empty third list; a null story list is passed on as is.
        val best = tracker.pickBest(userInterests, interests, emptyList())
        if (best != null) {
            // A missing score counts as 0.0, so it matches only when the threshold is at most
            // zero.
            val scoreSatisfiesMatch = (best.score ?: 0.0) >= remoteConfigService.getMatchThreshold()
            // A match below the threshold posts nothing at all, neither matchedInterest nor
            // noMatchEvent.
            if (scoreSatisfiesMatch) {
                matchedInterest.j(
                    Triple(best.name, best.label, best.category.name)
                )
            }
        } else {
            noMatchEvent.j(Unit)
        }
    }
}
