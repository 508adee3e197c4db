package com.bravevan.myapplication.ui.debug.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.interest.InterestTracker
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The developer screen's list of the interests learned from the user's reading.
 */
class InterestViewModel @Inject constructor(
    private val interestTracker: InterestTracker
) : ViewModel() {

    val interests = SingleLiveEvent<List<Interest>>()

    fun loadInterest() {
        // Runs in viewModelScope, so a load still in progress is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            interests.postValue(interestTracker.userInterests())
        }
    }
}
