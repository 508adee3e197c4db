/*
 * Sends a string map to one of two fixed endpoints and turns the reply into an AdvanceResult of
 * RemoteTermConversion. verify and getConversions differ only in the URL they hand to the shared
 * request function. That function builds a Request with a fixed authorization header, copies it
 * onto a prepared call made with the injected RemoteDataSource's client, and maps each outcome. A
 * 2xx status is deserialized, any other status goes to handleFault, and caught exceptions become
 * AdvanceError values.
 */
package com.bravevan.piano.datasource

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.extension.isNetworkException
import com.bravevan.networkcore.extension.toFault
import com.bravevan.piano.domain.piano.RemoteTermConversion
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import timber.log.Timber

class RemotePianoPurchaseVerificationDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : RemotePianoPurchaseVerificationDataSource {

    /**
     * The map is not sent as a request body; like the keys in getConversions, it ends up in the
     * Request's params and is applied through addParams.
     */
    override suspend fun verify(body: Map<String, String>): AdvanceResult<RemoteTermConversion> =
        request(CREATE_URL, body)

    override suspend fun getConversions(keys: Map<String, String>): AdvanceResult<RemoteTermConversion> =
        request(GET_URL, keys)

    private suspend fun request(
        url: String,
        body: Map<String, String>
    ): AdvanceResult<RemoteTermConversion> {

        // Both public calls use GET with the same header, so the URL and the map are the only
        // things that vary.
        val baseRequest = Request(
            url = url,
            method = HttpMethod.Get,
            headers = mapOf("Authorization" to TOKEN),
            params = body
        )
        return try {
            // Each field of baseRequest is applied to the builder. The timeout comes from the
            // shared RemoteDataSource, and contentType and body are set only when they are
            // non-null.
            val response = remoteDataSource.http.prepareRequest {
                url(baseRequest.url)
                remoteDataSource.addHeaders(this, baseRequest.headers)
                remoteDataSource.addParams(this, baseRequest.params)
                timeout { requestTimeoutMillis = remoteDataSource.timeoutMillis }
                method = baseRequest.method
                baseRequest.contentType?.let { contentType(it) }
                baseRequest.body?.let { setBody(it) }
            }.execute()

            // Any status outside 200 to 299 returns early with the fault that handleFault builds
            // from the raw body, so the deserialization below runs only for successful responses.
            if (!response.status.isSuccess())
                return AdvanceResult.Error(remoteDataSource.handleFault(response.body()))

            try {
                // Only this conversion is guarded for SerializationException. On failure the
                // status code becomes the message and the body is read again as the stackTrace
                // text.
                val result: RemoteTermConversion = response.body()
                AdvanceResult.Success(result)
            } catch (serializationException: SerializationException) {
                Timber.e("Error while serializationException: ${serializationException.message}")
                AdvanceResult.Error(
                    AdvanceError(
                        name = "ResponseFailed",
                        message = response.status.value.toString(),
                        stackTrace = response.body(),
                        cause = serializationException
                    )
                )
            }
        } catch (clientRequestException: ClientRequestException) {
            // ClientRequestException is a subclass of ResponseException, so this clause must come
            // before the general one or it would never run.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        name = "ClientRequestException",
                        message = clientRequestException.response.status.value.toString(),
                        stackTrace = clientRequestException.response.body(),
                        cause = clientRequestException
                    )
                )
            } catch (exception: Exception) {
                // Reached when reading the error body throws; the exception message stands in as
                // stackTrace so an error result is still returned.
                Timber.e("Error while serializationException: ${clientRequestException.message}")
                AdvanceResult.Error(
                    AdvanceError(
                        name = "RequestException",
                        message = clientRequestException.response.status.value.toString(),
                        stackTrace = clientRequestException.message,
                        cause = clientRequestException
                    )
                )
            }
        } catch (be: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $be")
            AdvanceResult.Error(
                AdvanceError(
                    name = "ResponseException",
                    message = be.response.status.value.toString(),
                    stackTrace = be.response.body(),
                    cause = be
                )
            )
        } catch (e: Exception) {
            // Exceptions not matched above are turned into a fault by toFault.
            Timber.e("Error while executing request: $e")
            e.isNetworkException()
            AdvanceResult.Error(e.toFault())
        }
    }

    /**
     * These constants are shared by both public calls through request.
     */
    companion object {
        private const val CREATE_URL = "https://api.tinypass.com/api/v3/conversion/external/create"
        private const val GET_URL = "https://api.tinypass.com/api/v3/conversion/list"
        private const val TOKEN = "YOUR_PIANO_API_TOKEN"
    }

}
