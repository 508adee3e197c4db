/*
 * Fetches search results as a list of remote story items by sending one GET request through the
 * injected RemoteDataSource, which runs the call and wraps the outcome in an AdvanceResult.
 */
package com.bravevan.networkcore.datasource.search

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import io.ktor.http.HttpMethod
import javax.inject.Inject

class RemoteSearchDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : RemoteSearchDataSource {
    override suspend fun getSearchBy(
        affiliate: String?,
        params: Map<String, Any?>?
    ): AdvanceResult<List<RemoteStoryItem>> {
        // The affiliate value becomes the request URL as it stands, and toString on a null String?
        // gives the text "null". Params pass through unchanged, and no headers are set.
        return remoteDataSource.execute<List<RemoteStoryItem>>(
            Request(
                url = affiliate.toString(),
                method = HttpMethod.Get,
                params = params,
                headers = null
            )
        )
    }
}
