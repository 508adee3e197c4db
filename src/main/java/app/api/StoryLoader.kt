package app.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Loading state is observed separately from the result returned by loadStories.
 */
interface StoryLoader {

    /**
     * Stream of story loading state changes
     */
    val loadingState: StateFlow<StoryState>

    /**
     * Initiates loading of stories
     */
    suspend fun loadStories() : StoryLoadingResult

    fun clear()

}
