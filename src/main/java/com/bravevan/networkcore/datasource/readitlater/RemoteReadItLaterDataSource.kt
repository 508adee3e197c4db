package com.bravevan.networkcore.datasource.readitlater

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.remote.response.readitlater.RemoteReadItLaterResponse

/**
 * The signed-in reader's reading list on the server. token is the full Authorization value
 * ("Bearer ...").
 */
interface RemoteReadItLaterDataSource {
    /**
     * affiliate, uid and storyId go into the URL path as they are; a '/' in one would change the
     * path.
     */
    suspend fun refreshReadItLaterList(affiliate: String, uid: String, token: String): AdvanceResult<RemoteReadItLaterResponse>

    suspend fun saveStory(affiliate: String, uid: String, storyId: String, token: String): AdvanceResult<RemoteReadItLaterResponse>

    suspend fun removeStory(affiliate: String, uid: String, storyId: String, token: String): AdvanceResult<RemoteReadItLaterResponse>
}
