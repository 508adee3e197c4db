/*
 * Builds GET requests for story lists and passes them to the injected RemoteDataSource, returning
 * its AdvanceResult of RemoteStoryItem lists as is; the two methods differ only in the path they
 * build.
 */
package com.bravevan.networkcore.datasource.feeds

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem

import io.ktor.http.HttpMethod

import javax.inject.Inject

internal class RemoteFeedsDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteFeedsDataSource {

    /**
     * Gets feeds of provided affiliate
     */
    override suspend fun getFeeds(
        affiliate: String,
        query: Map<String, Any>
    ): AdvanceResult<List<RemoteStoryItem>> {

        // The path ends with a slash, so affiliate "x" gives "latest/digest/x/"; the body is null
        // and the query map is sent as request params.
        return remoteDataSource
            .execute(
                Request(
                    "latest/digest/" + affiliate + "/",
                    HttpMethod.Get,
                    null,
                    params = query,
                )
            )
    }

    /**
     * Gets feeds of provided section of an affiliate
     */
    override suspend fun getSectionFeeds(
        affiliate: String,
        section: String,
        query: Map<String, Any>
    ): AdvanceResult<List<RemoteStoryItem>> {
        // Unlike getFeeds, the path has no trailing slash: affiliate "x" and section "y" give
        // "latest/x/y".
        return remoteDataSource
            .execute(
                Request(
                    "latest/" + affiliate + "/" + section,
                    HttpMethod.Get,
                    null,
                    params = query
                )
            )
    }

}
