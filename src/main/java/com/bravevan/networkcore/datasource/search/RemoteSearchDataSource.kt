/*
 * Story search for an optional affiliate, with an optional, null-valued-allowed parameter map.
 */
package com.bravevan.networkcore.datasource.search

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem

interface RemoteSearchDataSource {
    suspend fun getSearchBy(affiliate: String?, params: Map<String, Any?>?): AdvanceResult<List<RemoteStoryItem>>
}
