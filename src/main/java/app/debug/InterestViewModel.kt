/*
 * Loads the user's tracked interests in viewModelScope and posts them through a LiveEvent. Each
 * loadInterest call starts a new coroutine and posts a fresh list.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.interest.InterestTracker
import app.util3.LiveEvent
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.launch

class InterestViewModel(
    private val tracker: InterestTracker
) : ViewModel() {

    val interests = LiveEvent<List<Interest>>()

    fun loadInterest() {
        viewModelScope.launch {
            val local = tracker.userInterests()
            interests.postValue(local)
        }
    }
}
