/*
 * Immutable screen state holding the loading flag, the stories with their ad slots, and any error.
 */
package app.feeds

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story

data class FeedsViewState(
    val isLoading: Boolean = false,
    val stories: List<Story>? = null,
    val error: AdvanceError? = null
)
