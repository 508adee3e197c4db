package com.bravevan.myapplication.ui.articles.feeds.search

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * What the search screen shows; the defaults are the empty screen before any search. A null data
 * means no result has arrived for the current query.
 */
data class SearchState(
    val isLoading: Boolean = false,
    val data: List<StoryItem>? = null,
    val fault: AdvanceError? = null,
)
