package com.bravevan.myapplication.ui.articles.details

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * What the details screens draw. The defaults describe the idle state: not loading, no story, no
 * error.
 */
data class StoryDetailsViewState(
    val isLoading: Boolean = false,
    val story: StoryItem? = null,
    val error: AdvanceError? = null,
)
