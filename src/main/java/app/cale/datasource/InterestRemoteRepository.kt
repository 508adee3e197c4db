/*
 * Implements InterestService as a thin pass-through to RemoteDataSource. Every call goes straight
 * to requestApi, and its Result comes back untouched, with no mapping, retry or caching here. The
 * only state is the injected data source, so the calls need no set order.
 */
package app.cale.datasource

import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsKeywordResponse
import com.bravevan.networkcore.remote.response.interest.RemoteCustomAlertsManageDeliveryResponse
import com.bravevan.networkcore.remote.response.interest.RemoteStoriesResponse
import datasource.RemoteDataSource
import io.ktor.http.HttpMethod
import result.Result

/**
 * Each method forwards to remoteDataSource.requestApi with the caller's url and params unchanged,
 * no extra headers, and the same HttpMethod.Post method; the response type is chosen by the declared return
 * type.
 */
class InterestRemoteRepository(private val remoteDataSource: RemoteDataSource) : InterestService {


    /**
     * Shares RemoteCustomAlertsManageDeliveryResponse with registerToken and manageDelivery, so a
     * change to that type reaches the callers of all three.
     */
    override suspend fun manageTopics(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsManageDeliveryResponse> {
        // Nothing is caught here: whatever Result requestApi builds, success or error, is returned
        // as is, and any exception it throws passes to the caller.
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }


    override suspend fun registerToken(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsManageDeliveryResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }

    /**
     * listKeywords, manageKeyword and manageCategory all decode into
     * RemoteCustomAlertsKeywordResponse, and requestApi's type argument is inferred from this
     * return type.
     */
    override suspend fun listKeywords(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }

    override suspend fun manageKeyword(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }

    override suspend fun manageDelivery(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsManageDeliveryResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }

    /**
     * This is the only method that decodes RemoteStoriesResponse, and despite its get prefix it is
     * sent as a POST like the others.
     */
    override suspend fun getStories(
        url: String,
        params: Map<String, String>
    ): Result<RemoteStoriesResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }

    /**
     * Apart from its name, this method's body is the same as manageKeyword's, so only the caller's
     * url and params set the two calls apart.
     */
    override suspend fun manageCategory(
        url: String,
        params: Map<String, String>
    ): Result<RemoteCustomAlertsKeywordResponse> {
        return remoteDataSource.requestApi(
            url = url,
            params = params,
            headers = null, method = HttpMethod.Post
        )
    }


}
