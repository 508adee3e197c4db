/*
 * Loads the interests attached to a story and hands them to the view as one-shot events.
 * getStoryTaxonomies collects the repository's result flow for that story; on success it posts a
 * rebuilt interest list to loadTaxonomies, or fires showInterestError when there are none. Loading
 * and error results are ignored.
 */
package com.bravevan.myapplication.ui.debug.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.stories.StoryDetailsRepository
import com.bravevan.myapplication.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TaxonomyViewModel @Inject constructor(
    private val repository: StoryDetailsRepository
) : ViewModel() {
    val loadTaxonomies = SingleLiveEvent<List<Interest>>()
    val showInterestError = SingleLiveEvent<Unit>()


    fun getStoryTaxonomies(storyId: String) {
        viewModelScope.launch {
            repository.getStoryBy(storyId).collect {
                when (it) {
                    is AdvanceResult.Success -> {
                        // A null list and an empty list both count as no interests, so the error
                        // event fires instead of posting an empty list.
                        if (it.response.interests.isNullOrEmpty())
                            showInterestError.postValue(Unit)
                        else {
                            // Each element is cast to Interest and copied from its id, name, type
                            // and score; an element of another type throws ClassCastException.
                            val interest = it.response.interests?.map { p -> val i = p as Interest
                                Interest(i.id, i.name, i.type, i.score)
                            }
                            loadTaxonomies.postValue(interest)
                        }
                    }

                    is AdvanceResult.ShowLoading -> {
                    }

                    is AdvanceResult.Error -> {
                    }
                }
            }
        }
    }

}
