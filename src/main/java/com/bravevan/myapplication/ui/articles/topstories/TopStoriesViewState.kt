/*
 * State the top stories view model emits; each loaded list arrives in a fresh state, which clears
 * any error.
 */
package com.bravevan.myapplication.ui.articles.topstories

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem

data class TopStoriesViewState(
    val isLoading: Boolean = false,
    val stories: List<StoryItem>? = null,
    val error: AdvanceError? = null,
)
