/*
 * Fetches a story by id in viewModelScope and lets TaxonomyCollector post either its interests or
 * a no-interests signal through the two events here.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.StoryRepository
import app.util3.LiveEvent
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.launch

class TaxonomyViewModel(
    private val repository: StoryRepository
) : ViewModel() {

    val interests = LiveEvent<List<Interest>>()
    val noInterestsEvent = LiveEvent<Unit>()

    fun getStoryTaxonomies(id: String) {
        viewModelScope.launch {
            // Collection runs until the flow completes or the view model is cleared, which cancels
            // viewModelScope.
            repository.fetchStory(id, null, false).collect(TaxonomyCollector(this@TaxonomyViewModel))
        }
    }
}
