/*
 * Story reads from the remote API, each wrapped in an AdvanceResult. Some calls take a full URL
 * from the caller, while top stories need only the affiliate.
 */
package com.bravevan.networkcore.datasource.stories

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.stories.RemoteStoriesWrapper
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import com.bravevan.networkcore.remote.response.stories.ResultItem
import com.bravevan.networkcore.remote.response.stories.SportStoriesWrapper

interface RemoteStoriesDataSource {
    suspend fun getTopStories(affiliate: String): AdvanceResult<RemoteStoriesWrapper>

    suspend fun getSportTopStories(sportsTopUrl: String): AdvanceResult<SportStoriesWrapper>

    /**
     * The caller supplies both the headers and the query parameters; the result is a single
     * ResultItem, not a list.
     */
    suspend fun getStoriesBy(
        url: String,
        params: Map<String, Any>,
        headers: Map<String, String>
    ): AdvanceResult<ResultItem>

    suspend fun getStoryBy(url: String, storyId: String, affiliate: String): AdvanceResult<RemoteStoryItem>

    /**
     * The audio check answers with a plain string rather than a response model.
     */
    suspend fun checkStoryAudio(storyUrl: String): AdvanceResult<String>
}
