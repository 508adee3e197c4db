package com.bravevan.domain.repository.stories

import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The home feed (top stories): fetchTopStories loads it and reports on event (NewsNetworkEvent).
 */
interface TopStoriesRepository {
    val event: SharedFlow<NetworkEvent>
    /**
     * Not suspend; the stories and any failure are reported on event, not returned.
     */
    fun fetchTopStories()

    /**
     * The first top stories for the home-screen widgets, as (headline, image, id) with the image
     * loaded at the size of the two dimension resources (null when it could not be loaded).
     */
    suspend fun getTopStoriesList(widthRes: Int, heightRes: Int): List<Triple<String, android.graphics.Bitmap?, String>>
}
