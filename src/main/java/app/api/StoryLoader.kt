package app.api

import Nk.a0_2

/**
 * Loading state is observed separately from the result returned by loadStories.
 */
interface StoryLoader {

    /**
     * Stream of story loading state changes
     */
    val loadingState: a0_2<StoryState>

    /**
     * Initiates loading of stories
     */
    suspend fun loadStories() : StoryLoadingResult

    fun clear()

}
