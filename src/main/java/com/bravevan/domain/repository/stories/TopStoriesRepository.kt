package com.bravevan.domain.repository.stories

import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The home feed (top stories): fetchTopStories loads it and reports on event (NewsNetworkEvent).
 */
interface TopStoriesRepository {
    val event: SharedFlow<NetworkEvent>
    fun fetchTopStories()

    /**
     * The first top stories for the home-screen widgets, as (id, headline, image url) with the
     * image sized by the two dimension resources.
     */
    suspend fun getTopStoriesList(widthRes: Int, heightRes: Int): List<Triple<String, String, String>>
}
