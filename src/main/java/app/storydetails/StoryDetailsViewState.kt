/*
 * Story details screen state, defaulting to not loading, no story and no error.
 */
package app.storydetails

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story

data class StoryDetailsViewState(
    val isLoading: Boolean = false,
    val story: Story? = null,
    val error: AdvanceError? = null
)
