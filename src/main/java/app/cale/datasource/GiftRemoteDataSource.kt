/*
 * Wraps three JSON POST calls (gift creation, gift redemption and gift count) behind GiftService,
 * and each returns a Result instead of throwing. Every method builds its request the same way from
 * the shared RemoteDataSource (its client, headers and timeout), executes it once, and turns the
 * outcome into Result.Success with the typed body or Result.Failure carrying an AdvanceError. A
 * non-2xx status is decoded as AdvanceError and passed to remoteDataSource.onErrorHandling before
 * failing. Body decode errors and thrown Ktor exceptions become AdvanceError values tagged with a
 * stateType string and the HTTP status code as text.
 */
package app.cale.datasource

import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.remote.response.cale.GiftCountResponse
import com.bravevan.networkcore.remote.response.cale.GiftResponse
import com.bravevan.networkcore.remote.response.cale.RedeemGiftResponse
import errors.getErrorResponse
import errors.handleError
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerializationException
import logging.AppLogging
import remote.RemoteDataSource
import result.Result

/**
 * Holds no state of its own: each call reads client and timeoutMillis from remoteDataSource when
 * it runs, so a change there applies to the next request.
 */
class GiftRemoteDataSource(private val remoteDataSource: RemoteDataSource) : GiftService {

    /**
     * Sends params as the JSON body of a POST to url and decodes a 2xx reply as GiftResponse. The
     * outer try is an expression, so its value is either Success or a Failure built in a catch
     * block, while the explicit returns inside leave the function early.
     */
    override suspend fun createGift(url: String, params: Map<String, Any>?): Result<GiftResponse> {
        return try {
            val client = remoteDataSource.client
            // HttpStatement pairs the built request with the client, and nothing is sent until
            // execute is called.
            val httpExecutor = HttpStatement(
                HttpRequestBuilder().apply {
                    url(url)
                    RemoteDataSource.addHeaders(this, null)
                    // The per-request timeout comes from remoteDataSource, so all three gift calls
                    // share the same limit.
                    timeout { requestTimeoutMillis = remoteDataSource.timeoutMillis }
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    // With null params no body is set, yet the request is still a POST declared as
                    // JSON.
                    if (params != null) {
                        setBody<Any>(params)
                    }
                },
                client,
            )

            // execute returns the whole response. Ktor may instead throw ClientRequestException or
            // another ResponseException here, and the catch blocks below map those.
            val response: HttpResponse = httpExecutor.execute()

            // isSuccess covers 200 through 299. A 404, for example, lands here and its body is
            // decoded as AdvanceError; if that decoding itself throws, the final catch for
            // Exception handles it.
            if (!response.status.isSuccess()) {
                val error: AdvanceError = response.body()
                // The error reaches remoteDataSource only on this path, that is, for a non-2xx
                // reply whose body decoded as AdvanceError.
                remoteDataSource.onErrorHandling(error)
                return Result.Failure(error)
            }

            // A 2xx body that does not match GiftResponse is reported as stateType ResponseFailed,
            // with the status as code (a 200 gives "200") and the raw body text as description.
            val result: GiftResponse = try {
                response.body()
            } catch (serializationException: SerializationException) {
                AppLogging.e("Error while serializationException: ${serializationException.message}")
                return Result.Failure(
                    AdvanceError(
                        stateType = "ResponseFailed",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = serializationException
                    )
                )
            }

            Result.Success(result)
        } catch (clientRequestException: ClientRequestException) {
            // ClientRequestException is a subclass of ResponseException, so it has to be caught
            // first, or the ResponseException branch below would take it.
            AppLogging.e("RequestException: Error while building result object: $clientRequestException")
            val response = clientRequestException.response
            // Reading the body can itself throw. This nested try is the value of the catch block,
            // and its own catch keeps the same status code but changes stateType to
            // RequestException.
            try {
                Result.Failure(
                    AdvanceError(
                        stateType = "ClientRequestException",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = clientRequestException
                    )
                )
            } catch (serializationException: Exception) {
                // The error body could not be read, so the exception's own message is used instead
                AppLogging.e("Error while serializationException: ${clientRequestException.message}")
                return Result.Failure(
                    AdvanceError(
                        stateType = "RequestException",
                        code = clientRequestException.response.status.value.toString(),
                        description = clientRequestException.message,
                        exception = clientRequestException
                    )
                )
            }
        } catch (responseException: ResponseException) {
            // Other ResponseException kinds, such as server or redirect responses, are reported
            // with their status and body. Unlike the branch above, an exception while reading that
            // body is not caught here and propagates out of the function.
            AppLogging.e("ResponseException: Error while building result object: $responseException")
            val response = responseException.response
            Result.Failure(
                AdvanceError(
                    stateType = "ResponseException",
                    code = response.status.value.toString(),
                    description = response.body<String?>(),
                    exception = responseException
                )
            )
        } catch (ex: Exception) {
            // Everything else ends here, including timeouts, connection failures and decode errors
            // on a non-2xx body. ex.handleError runs first, and getErrorResponse then builds the
            // AdvanceError that is returned.
            AppLogging.e("Error while executing request: $ex")
            ex.handleError()
            return Result.Failure(ex.getErrorResponse())
        }
    }

    /**
     * Uses the same request and result mapping as createGift but decodes a 2xx body as
     * RedeemGiftResponse. Only the target type differs, so a change to error handling here needs
     * the same change in the other two methods to keep them consistent.
     */
    override suspend fun redeemGift(
        url: String,
        params: Map<String, Any>?,
    ): Result<RedeemGiftResponse> {
        return try {
            val client = remoteDataSource.client
            val httpExecutor = HttpStatement(
                HttpRequestBuilder().apply {
                    url(url)
                    RemoteDataSource.addHeaders(this, null)
                    timeout { requestTimeoutMillis = remoteDataSource.timeoutMillis }
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    if (params != null) {
                        setBody<Any>(params)
                    }
                },
                client,
            )

            // One network round trip per call with no retry, so a timeout here surfaces directly
            // as a Failure from the final catch.
            val response: HttpResponse = httpExecutor.execute()

            if (!response.status.isSuccess()) {
                val error: AdvanceError = response.body()
                remoteDataSource.onErrorHandling(error)
                // This return exits redeemGift directly, skipping the Success line and every catch
                // block.
                return Result.Failure(error)
            }

            // A SerializationException is caught right here, so it never reaches the generic
            // handler below and handleError is not called for it.
            val result: RedeemGiftResponse = try {
                response.body()
            } catch (serializationException: SerializationException) {
                AppLogging.e("Error while serializationException: ${serializationException.message}")
                return Result.Failure(
                    AdvanceError(
                        stateType = "ResponseFailed",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = serializationException
                    )
                )
            }

            Result.Success(result)
        } catch (clientRequestException: ClientRequestException) {
            AppLogging.e("RequestException: Error while building result object: $clientRequestException")
            val response = clientRequestException.response
            try {
                Result.Failure(
                    AdvanceError(
                        stateType = "ClientRequestException",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = clientRequestException
                    )
                )
            } catch (serializationException: Exception) {
                // The error body could not be read, so the exception's own message is used instead
                AppLogging.e("Error while serializationException: ${clientRequestException.message}")
                return Result.Failure(
                    AdvanceError(
                        stateType = "RequestException",
                        code = clientRequestException.response.status.value.toString(),
                        description = clientRequestException.message,
                        exception = clientRequestException
                    )
                )
            }
        } catch (responseException: ResponseException) {
            AppLogging.e("ResponseException: Error while building result object: $responseException")
            val response = responseException.response
            Result.Failure(
                AdvanceError(
                    stateType = "ResponseException",
                    code = response.status.value.toString(),
                    description = response.body<String?>(),
                    exception = responseException
                )
            )
        } catch (ex: Exception) {
            AppLogging.e("Error while executing request: $ex")
            ex.handleError()
            return Result.Failure(ex.getErrorResponse())
        }
    }

    /**
     * Asks for the count with a POST rather than a GET, sending params as JSON. A 2xx reply is
     * decoded as GiftCountResponse, and every other outcome is mapped exactly as in the other two
     * calls.
     */
    override suspend fun getGiftCount(url: String, params: Map<String, Any>?): Result<GiftCountResponse> {
        return try {
            val client = remoteDataSource.client
            val httpExecutor = HttpStatement(
                HttpRequestBuilder().apply {
                    url(url)
                    RemoteDataSource.addHeaders(this, null)
                    timeout { requestTimeoutMillis = remoteDataSource.timeoutMillis }
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    if (params != null) {
                        setBody<Any>(params)
                    }
                },
                client,
            )

            val response: HttpResponse = httpExecutor.execute()

            // Only status-based failures reach the onErrorHandling hook. Thrown exceptions and the
            // decode failure below return without calling it.
            if (!response.status.isSuccess()) {
                val error: AdvanceError = response.body()
                remoteDataSource.onErrorHandling(error)
                return Result.Failure(error)
            }

            val result: GiftCountResponse = try {
                response.body()
            } catch (serializationException: SerializationException) {
                AppLogging.e("Error while serializationException: ${serializationException.message}")
                // stateType values produced across this class are ResponseFailed for a bad 2xx
                // body, ClientRequestException or RequestException for thrown 4xx errors, and
                // ResponseException for other thrown responses, so callers can branch on these
                // strings.
                return Result.Failure(
                    AdvanceError(
                        stateType = "ResponseFailed",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = serializationException
                    )
                )
            }

            Result.Success(result)
        } catch (clientRequestException: ClientRequestException) {
            AppLogging.e("RequestException: Error while building result object: $clientRequestException")
            val response = clientRequestException.response
            try {
                Result.Failure(
                    AdvanceError(
                        stateType = "ClientRequestException",
                        code = response.status.value.toString(),
                        description = response.body<String?>(),
                        exception = clientRequestException
                    )
                )
            } catch (serializationException: Exception) {
                // The error body could not be read, so the exception's own message is used instead
                AppLogging.e("Error while serializationException: ${clientRequestException.message}")
                return Result.Failure(
                    AdvanceError(
                        stateType = "RequestException",
                        code = clientRequestException.response.status.value.toString(),
                        description = clientRequestException.message,
                        exception = clientRequestException
                    )
                )
            }
        } catch (responseException: ResponseException) {
            AppLogging.e("ResponseException: Error while building result object: $responseException")
            val response = responseException.response
            Result.Failure(
                AdvanceError(
                    stateType = "ResponseException",
                    code = response.status.value.toString(),
                    description = response.body<String?>(),
                    exception = responseException
                )
            )
        } catch (ex: Exception) {
            AppLogging.e("Error while executing request: $ex")
            ex.handleError()
            // This path builds the failure from ex alone and uses no response, unlike the branches
            // above that read status and body.
            return Result.Failure(ex.getErrorResponse())
        }
    }
}
