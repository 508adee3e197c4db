package com.bravevan.myapplication.ui.debug.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.interest.InterestTracker
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.stories.GetStoryByUseCase
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The developer's share check: which of the user's interests a story would recommend as a custom
 * alert.
 */
class DebugShareViewModel @Inject constructor(
    private val interestTracker: InterestTracker,
    private val getStoryByUseCase: GetStoryByUseCase,
    private val remoteConfig: AdvanceRemoteConfig
) : ViewModel() {

    val matchedInterest = SingleLiveEvent<Interest>()
    val noMatchEvent = SingleLiveEvent<Unit>()

    fun getStoryTaxonomies(id: String) {
        viewModelScope.launch {
            getStoryByUseCase(id).collect {
                // A story without an interest list makes no call, so noMatchEvent never fires for
                // it; an empty list is still passed on.
                if (it is AdvanceResult.Success) {
                    val interests = it.response.interests?.filterIsInstance<Interest>()
                    if (interests != null) {
                        getStoryTaxonomies(interests)
                    }
                }
            }
        }
    }

    suspend fun getStoryTaxonomies(interests: List<Interest>) {
        val userInterests = interestTracker.userInterests()
        val best = interestTracker.recommendInterest(userInterests, interests, emptyList())
        if (best != null) {
            // A missing score counts as 0.0; a match below the minimum score posts nothing at all.
            if ((best.score ?: 0.0) >= remoteConfig.minimumInterestScore()) {
                matchedInterest.postValue(best)
            }
        } else {
            noMatchEvent.postValue(Unit)
        }
    }
}
