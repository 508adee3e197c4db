/*
 * Sends account delete and account access requests as JSON POSTs through the shared HTTP client of
 * a remote data source, and turns the outcome into a Result. Both methods take the same path:
 * build the request with the shared configuration and timeout, decode a 2xx body into the expected
 * response type, and decode any other status as an AdvanceError. Exceptions thrown by the client
 * are mapped to AdvanceError failures that carry a kind label, the status code and the raw body
 * when it can be read. The class holds no state beyond the injected data source, so calls need no
 * particular order.
 */
package app.cale.datasource

import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.remote.response.cale.AccessResponse
import com.bravevan.networkcore.remote.response.cale.ApiResponse
import common.Result
import errors.ExceptionUtils
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import logging.AppLogging
import remote.RemoteApiRequestConfig
import remote.RemoteDataSource

/**
 * Implements AccountDataSource by delegating all transport work to the injected RemoteDataSource
 * and its client.
 */
class RemoteRepository(
    private val remoteDataSource: RemoteDataSource
) : AccountDataSource {

    /**
     * Posts data to url and yields Success with the decoded ApiResponse, or a Failure describing
     * what went wrong.
     */
    override suspend fun deleteAccount(
        url: String,
        data: Map<String, Any>?
    ): Result<ApiResponse> {
        return try {
            val response: HttpResponse = remoteDataSource.client.request {
                url(url)
                RemoteDataSource.configure(this, null)
                timeout(RemoteApiRequestConfig(remoteDataSource))
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                // A null map means no body is set, so the POST goes out with only the JSON content
                // type.
                if (data != null) {
                    setBody<Any>(data)
                }
            }

            // Only 2xx statuses are decoded as ApiResponse; for example, a 404 that the client did
            // not throw on goes to the else branch.
            if (response.status.isSuccess()) {
                try {
                    val apiResponse: ApiResponse = response.body()
                    Result.Success(apiResponse)
                } catch (e: kotlinx.serialization.SerializationException) {
                    // The body is read again as plain text so that the failure keeps what the
                    // server actually sent; if that read throws, the outer Exception handler below
                    // takes over.
                    val message = "Error while serializationException: ${e.message}"
                    AppLogging.e(message)
                    Result.Failure(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body<String>(),
                            e
                        )
                    )
                }
            } else {
                // The error body must match AdvanceError's shape; if decoding it throws, the final
                // catch turns that into a Failure.
                val errorResponse = response.body<AdvanceError>()
                Result.Failure(errorResponse)
            }
        } catch (e: ClientRequestException) {
            // ClientRequestException is a subclass of ResponseException, so this handler must stay
            // above the ResponseException one or it would never run.
            val response = e.response
            val message = "RequestException: Error while building result object: $e"
            AppLogging.e(message)
            try {
                Result.Failure(
                    AdvanceError(
                        "ClientRequestException",
                        response.status.value.toString(),
                        response.body<String>(),
                        e
                    )
                )
            } catch (ex: Exception) {
                // Reached when the body cannot be read as text; the exception's message replaces
                // the body, and the log line uses e rather than ex.
                val message = "Error while serializationException: ${e.message}"
                AppLogging.e(message)
                Result.Failure(
                    AdvanceError(
                        "RequestException",
                        response.status.value.toString(),
                        e.message,
                        e
                    )
                )
            }
        } catch (e: ResponseException) {
            // Takes the remaining ResponseException cases, such as redirect or server errors; the
            // status is stored as text, so a 503 becomes "503".
            val response = e.response
            val message = "ResponseException: Error while building result object: $e"
            AppLogging.e(message)
            Result.Failure(
                AdvanceError(
                    "ResponseException",
                    response.status.value.toString(),
                    response.body<String>(),
                    e
                )
            )
        } catch (e: Exception) {
            // Any other failure, such as a timeout, a connection error or an error body that could
            // not be decoded, is recorded and then converted by ExceptionUtils.
            val message = "Error while executing request: $e"
            AppLogging.e(message)
            ExceptionUtils.record(e)
            Result.Failure(ExceptionUtils.toAdvanceError(e))
        }
    }

    /**
     * Mirrors deleteAccount step for step; the only difference is that a 2xx body is decoded as
     * AccessResponse.
     */
    override suspend fun accessAccount(
        url: String,
        data: Map<String, Any>?
    ): Result<AccessResponse> {
        return try {
            val response: HttpResponse = remoteDataSource.client.request {
                url(url)
                RemoteDataSource.configure(this, null)
                timeout(RemoteApiRequestConfig(remoteDataSource))
                method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                if (data != null) {
                    setBody<Any>(data)
                }
            }

            // As in deleteAccount, a body that does not decode into AccessResponse becomes a
            // "ResponseFailed" failure instead of a thrown exception.
            if (response.status.isSuccess()) {
                try {
                    val accessResponse: AccessResponse = response.body()
                    Result.Success(accessResponse)
                } catch (e: kotlinx.serialization.SerializationException) {
                    val message = "Error while serializationException: ${e.message}"
                    AppLogging.e(message)
                    Result.Failure(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body<String>(),
                            e
                        )
                    )
                }
            } else {
                val errorResponse = response.body<AdvanceError>()
                Result.Failure(errorResponse)
            }
        } catch (e: ClientRequestException) {
            // Client errors carry their response, so the status and body can still be reported
            // here.
            val response = e.response
            val message = "RequestException: Error while building result object: $e"
            AppLogging.e(message)
            try {
                Result.Failure(
                    AdvanceError(
                        "ClientRequestException",
                        response.status.value.toString(),
                        response.body<String>(),
                        e
                    )
                )
            } catch (ex: Exception) {
                val message = "Error while serializationException: ${e.message}"
                AppLogging.e(message)
                Result.Failure(
                    AdvanceError(
                        "RequestException",
                        response.status.value.toString(),
                        e.message,
                        e
                    )
                )
            }
        } catch (e: ResponseException) {
            // Unlike the client-error handler, this one reads the body without a fallback to the
            // exception message.
            val response = e.response
            val message = "ResponseException: Error while building result object: $e"
            AppLogging.e(message)
            Result.Failure(
                AdvanceError(
                    "ResponseException",
                    response.status.value.toString(),
                    response.body<String>(),
                    e
                )
            )
        } catch (e: Exception) {
            // Same catch-all as in deleteAccount, so both methods report unexpected failures the
            // same way.
            val message = "Error while executing request: $e"
            AppLogging.e(message)
            ExceptionUtils.record(e)
            Result.Failure(ExceptionUtils.toAdvanceError(e))
        }
    }
}
