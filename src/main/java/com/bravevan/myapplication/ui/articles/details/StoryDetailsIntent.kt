package com.bravevan.myapplication.ui.articles.details

import com.bravevan.myapplication.utils.cache.AdCache

/**
 * What the details screens ask of StoryDetailsViewModel: load (or re-dispatch) the story, reload
 * it, and hand over the fragment's ad cache before any story is dispatched.
 */
sealed class StoryDetailsIntent {
    /**
     * Intents without data are single shared instances, matched by identity in a when.
     */
    object Create : StoryDetailsIntent()

    object RefreshStory : StoryDetailsIntent()

    data class InitAdCache(val adCache: AdCache) : StoryDetailsIntent()
}
