/*
 * Implements InterestService by turning each call into one HTTP request through the injected
 * RemoteDataSource, keeping no state between calls. Each method wraps the caller's url and string
 * map in a Request and returns execute's AdvanceResult as it is. The methods differ only in the
 * response type they ask execute to decode.
 */
package com.bravevan.networkcore.datasource.cale

import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsKeywordResponse
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsManageDeliveryResponse
import com.bravevan.networkcore.remote.response.interest.RemoteStoriesResponse
import io.ktor.http.HttpMethod
import javax.inject.Inject

// Every call POSTs the given map as the request body; error mapping is done by RemoteDataSource.execute.
class InterestServiceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : InterestService {
    override suspend fun listKeywords(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsKeywordResponse> {
        // The type argument picks the type the response body is decoded into, so it must
        // match what the endpoint returns. Listing keywords and managing one share the keyword
        // response type.
        return remoteDataSource.execute<RemoteCustomAlertsKeywordResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * Builds the same request as listKeywords. Only the url and the contents of the map tell the
     * two calls apart.
     */
    override suspend fun manageKeyword(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsKeywordResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * Topic changes decode into the delivery response type, which manageDelivery and registerToken
     * also use.
     */
    override suspend fun manageTopics(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsManageDeliveryResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsManageDeliveryResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    override suspend fun manageDelivery(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsManageDeliveryResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsManageDeliveryResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * getStories is the only method here that decodes into RemoteStoriesResponse.
     */
    override suspend fun getStories(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteStoriesResponse> {
        return remoteDataSource.execute<RemoteStoriesResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * Because token registration shares the delivery response type, changing that type affects
     * this call, manageTopics and manageDelivery together.
     */
    override suspend fun registerToken(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsManageDeliveryResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsManageDeliveryResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * Category changes share the keyword response type with listKeywords, manageKeyword and
     * manageEntity, so a change to that type touches all four.
     */
    override suspend fun manageCategory(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsKeywordResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }

    /**
     * The url goes to Request unchanged, and this class adds no path or query of its own.
     */
    override suspend fun manageEntity(
        url: String,
        request: Map<String, String>
    ): AdvanceResult<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.execute<RemoteCustomAlertsKeywordResponse>(
            Request(url, HttpMethod.Post, null, null, body = request)
        )
    }
}
