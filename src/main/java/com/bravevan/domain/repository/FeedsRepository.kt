package com.bravevan.domain.repository

import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest-news feed: getFeeds loads it and reports on event (NewsNetworkEvent).
 */
interface FeedsRepository {
    val event: SharedFlow<NetworkEvent>
    /**
     * Returns nothing; the feed and any failure are reported on event.
     */
    suspend fun getFeeds()
}
