/*
 * Story feeds for an affiliate, either the general feed or one section's, using caller-built query
 * values; both return a list of RemoteStoryItem.
 */
package com.bravevan.networkcore.datasource.feeds

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem

interface RemoteFeedsDataSource {
    suspend fun getFeeds(affiliate: String, query: Map<String, Any>): AdvanceResult<List<RemoteStoryItem>>

    suspend fun getSectionFeeds(
        affiliate: String,
        section: String,
        query: Map<String, Any>
    ): AdvanceResult<List<RemoteStoryItem>>
}
