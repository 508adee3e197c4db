package topstories

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story

/**
 * Immutable screen state. A successful load replaces it wholesale, which clears any previous
 * error.
 */
data class TopStoriesViewState(
    val isLoading: Boolean = false,
    val stories: ArrayList<Story>? = null,
    val error: AdvanceError? = null
)
