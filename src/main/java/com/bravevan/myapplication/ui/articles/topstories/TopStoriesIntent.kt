/*
 * InitAdCache stores the cache for ad slots; Refresh fetches again without setting the loading
 * flag itself.
 */
package com.bravevan.myapplication.ui.articles.topstories

import com.bravevan.myapplication.utils.cache.AdCache

/**
 * What TopStoriesFragment asks of [TopStoriesViewModel].
 */
sealed class TopStoriesIntent {
    data class InitAdCache(val adCache: AdCache) : TopStoriesIntent()
    object Refresh : TopStoriesIntent()
}
