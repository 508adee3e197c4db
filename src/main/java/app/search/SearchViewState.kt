/*
 * Holds one immutable snapshot of search state: loading, stories, error, empty and reset markers,
 * plus older-stories and cache-extension toggles.
 */
package app.search

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.model.newStory.Story

data class SearchViewState(
    val isLoading: Boolean = false,
    val stories: List<Story>? = null,
    val error: AdvanceError? = null,
    val empty: Boolean = false,
    val reset: Boolean = false,
    val showOlderStoriesButton: Boolean = false,
    val isExtendingCache: Boolean = false
)
