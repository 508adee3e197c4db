/*
 * Fetches story data over HTTP and turns every outcome into an AdvanceResult, so callers never
 * handle raw exceptions. Each method builds a GET Request and sends it through the Ktor client
 * held by the injected RemoteDataSource, which also supplies the headers and the timeout. The
 * response body is decoded into the type in the method's signature. A 2xx response becomes
 * Success. A non-2xx response that returns normally is decoded as AdvanceError and routed through
 * handleFault. Thrown errors are mapped in order: ClientRequestException, then any other
 * ResponseException, then everything else via toFault. The five methods differ only in URL, query
 * parameters and decoded type.
 */
package com.bravevan.networkcore.datasource.stories

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.datasource.RemoteDataSource
import com.bravevan.networkcore.datasource.Request
import com.bravevan.networkcore.extension.isNetworkException
import com.bravevan.networkcore.extension.toFault
import com.bravevan.networkcore.remote.response.stories.RemoteStoriesWrapper
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import com.bravevan.networkcore.remote.response.stories.ResultItem
import com.bravevan.networkcore.remote.response.stories.SportStoriesWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerializationException
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds no state besides the injected RemoteDataSource, so concurrent calls share only its client,
 * header logic and timeout setting.
 */
class RemoteStoriesDataSourceImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteStoriesDataSource {

    /**
     * Requests the path "topstories/" plus the affiliate, for example "topstories/aff1" for
     * affiliate "aff1", with no extra headers or query parameters, and decodes a 2xx body into
     * RemoteStoriesWrapper.
     */
    override suspend fun getTopStories(affiliate: String): AdvanceResult<RemoteStoriesWrapper> {
        // The URL is relative here; it is passed unchanged to http.request, so it is resolved by
        // whatever base the shared client applies.
        val request = Request(url = "topstories/$affiliate",
            method = HttpMethod.Get, headers = null, params = null)

        return try {
            val response: HttpResponse = remoteDataSource.http.request(request.url) {
                // Called with null headers here, so any headers added come from RemoteDataSource
                // itself; this runs inside the request builder, so they attach to this request
                // only.
                remoteDataSource.addHeaders(this, request.headers)
                // Query parameters from the request
                url {
                    // Each value is sent through toString, so a map entry "page" to 2 becomes the
                    // query pair page=2. With null params, as in this method, nothing is appended.
                    request.params?.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                // Overrides the timeout for this single call with the data source's shared value,
                // instead of any client-wide default.
                timeout {
                    requestTimeoutMillis = remoteDataSource.timeoutMillis
                }
                // Set inside the builder because http.request does not imply a method; the Request
                // always carries Get in this class.
                method = request.method
                // Content type and body are applied only when the Request carries them; a plain
                // GET built here passes through without either.
                if (request.contentType != null) {
                    contentType(request.contentType)
                }
                if (request.body != null) {
                    setBody(request.body)
                }
            }

            // isSuccess covers status codes 200 through 299; anything else that returns normally
            // goes to the AdvanceError branch below.
            if (response.status.isSuccess()) {
                try {
                    // body() is reified on the declared type, so the JSON is decoded straight into
                    // RemoteStoriesWrapper; a shape mismatch raises SerializationException, which
                    // is handled just below.
                    val result: RemoteStoriesWrapper = response.body()
                    AdvanceResult.Success(result)
                } catch (serializationException: SerializationException) {
                    // The failed decode is logged and still reported as an error result, with the
                    // literal "ResponseFailed" code and the HTTP status, for example "200".
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body(),
                            serializationException
                        )
                    )
                }
            } else {
                // On a non-2xx status the body is decoded as an AdvanceError, and handleFault
                // decides the final error passed to the caller.
                val advanceError: AdvanceError = response.body()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }

        } catch (clientRequestException: ClientRequestException) {
            // ClientRequestException is Ktor's 4xx subtype of ResponseException, so it must be
            // caught before the broader ResponseException clause or this branch would never run.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            // Reading the failed response body can itself throw, so this inner try falls back to
            // an error built from the exception message when the body cannot be read.
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.response.body(),
                        clientRequestException
                    )
                )
            } catch (e: Exception) {
                // The fallback keeps the same status code but uses "RequestException" as its code
                // and the exception's message instead of the body.
                Timber.e("Error while serializationException: ${clientRequestException.message}")

                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.message, clientRequestException
                    )
                )
            }
        } catch (e: ResponseException) {
            // Catches the remaining Ktor response failures, such as redirect or server-error
            // responses, and reports them as "ResponseException" with their status code and body.
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    e.response.status.value.toString(),
                    e.response.body(),
                    e
                )
            )
        } catch (e: Exception) {
            // Every other exception lands here, for example a request timeout, a connection
            // failure or an exception from handleFault. Each one is converted into an error result
            // by the toFault extension.
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Uses the caller's URL as it stands, with no affiliate prefix, and decodes a 2xx body into
     * SportStoriesWrapper. The request, status checks and exception mapping follow getTopStories
     * step for step.
     */
    override suspend fun getSportTopStories(sportsTopUrl: String): AdvanceResult<SportStoriesWrapper> {
        // No headers or params are given, so only headers added by addHeaders are sent, and the
        // URL gains no query string.
        val request = Request(url = sportsTopUrl,
            method = HttpMethod.Get, headers = null, params = null)

        return try {
            val response: HttpResponse = remoteDataSource.http.request(request.url) {
                remoteDataSource.addHeaders(this, request.headers)
                // Query parameters from the request
                url {
                    request.params?.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                timeout {
                    requestTimeoutMillis = remoteDataSource.timeoutMillis
                }
                method = request.method
                if (request.contentType != null) {
                    contentType(request.contentType)
                }
                if (request.body != null) {
                    setBody(request.body)
                }
            }

            if (response.status.isSuccess()) {
                try {
                    // The decode target is SportStoriesWrapper. A body shaped like the general
                    // top-stories payload fails here with SerializationException.
                    val result: SportStoriesWrapper = response.body()
                    AdvanceResult.Success(result)
                } catch (serializationException: SerializationException) {
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body(),
                            serializationException
                        )
                    )
                }
            } else {
                // Non-2xx responses are read as AdvanceError, just as in the other methods,
                // whatever the story type.
                val advanceError: AdvanceError = response.body()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }

        } catch (clientRequestException: ClientRequestException) {
            // Same 4xx handling as getTopStories, including the fallback to the exception message
            // when the response body cannot be read.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.response.body(),
                        clientRequestException
                    )
                )
            } catch (e: Exception) {
                Timber.e("Error while serializationException: ${clientRequestException.message}")

                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.message, clientRequestException
                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    e.response.status.value.toString(),
                    e.response.body(),
                    e
                )
            )
        } catch (e: Exception) {
            // Timeouts and connectivity errors for the sports URL end up here and are returned as
            // toFault output rather than thrown.
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * The only method that takes caller-supplied query parameters and headers; the result is a
     * single ResultItem rather than a wrapper.
     */
    override suspend fun getStoriesBy(
        url: String,
        params: Map<String, Any>,
        headers: Map<String, String>
    ): AdvanceResult<ResultItem> {
        // Headers and params go into the Request unchanged, so an empty map adds nothing, and
        // duplicate handling depends on addHeaders and Ktor's parameter builder.
        val request = Request(
            url = url,
            method = HttpMethod.Get,
            headers = headers,
            params = params
        )
        return try {
            val response: HttpResponse = remoteDataSource.http.request(request.url) {
                remoteDataSource.addHeaders(this, request.headers)
                // Query parameters from the request
                url {
                    // Unlike the other methods, params is non-null here. For example, mapOf("page"
                    // to 2, "size" to 20) appends page=2&size=20 to the URL.
                    request.params?.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                timeout {
                    requestTimeoutMillis = remoteDataSource.timeoutMillis
                }
                method = request.method
                if (request.contentType != null) {
                    contentType(request.contentType)
                }
                if (request.body != null) {
                    setBody(request.body)
                }
            }

            if (response.status.isSuccess()) {
                try {
                    // The decode target is ResultItem; a 2xx response whose body does not match
                    // that shape becomes a "ResponseFailed" error.
                    val result: ResultItem = response.body()
                    AdvanceResult.Success(result)
                } catch (serializationException: SerializationException) {
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body(),
                            serializationException
                        )
                    )
                }
            } else {
                val advanceError: AdvanceError = response.body()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }

        } catch (clientRequestException: ClientRequestException) {
            // 4xx failures for a query are reported with the response status, for example "404",
            // and the response body when it can be read.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.response.body(),
                        clientRequestException
                    )
                )
            } catch (e: Exception) {
                Timber.e("Error while serializationException: ${clientRequestException.message}")

                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.message, clientRequestException
                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    e.response.status.value.toString(),
                    e.response.body(),
                    e
                )
            )
        } catch (e: Exception) {
            // Non-response failures, including errors while building the parameterised request,
            // are converted by toFault here.
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    override suspend fun getStoryBy(
        url: String,
        storyId: String,
        affiliate: String
    ): AdvanceResult<RemoteStoryItem> {
        // The affiliate comes before the story id in the path, and neither is URL-encoded here, so
        // a slash inside either value adds an extra path segment.
        val end = "$affiliate/$storyId"
        val request = Request(
            url = "$url/${end}",
            method = HttpMethod.Get,
            headers = null,
            params = null
        )
        return try {
            val response: HttpResponse = remoteDataSource.http.request(request.url) {
                remoteDataSource.addHeaders(this, request.headers)
                // Query parameters from the request
                url {
                    request.params?.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                timeout {
                    requestTimeoutMillis = remoteDataSource.timeoutMillis
                }
                method = request.method
                if (request.contentType != null) {
                    contentType(request.contentType)
                }
                if (request.body != null) {
                    setBody(request.body)
                }
            }

            if (response.status.isSuccess()) {
                try {
                    // The decode target is RemoteStoryItem; the decoding and error mapping below
                    // match the other methods.
                    val result: RemoteStoryItem = response.body()
                    AdvanceResult.Success(result)
                } catch (serializationException: SerializationException) {
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body(),
                            serializationException
                        )
                    )
                }
            } else {
                val advanceError: AdvanceError = response.body()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }

        } catch (clientRequestException: ClientRequestException) {
            // A missing story that Ktor reports as a 4xx ClientRequestException is returned as an
            // error result with that status, not thrown.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.response.body(),
                        clientRequestException
                    )
                )
            } catch (e: Exception) {
                Timber.e("Error while serializationException: ${clientRequestException.message}")

                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.message, clientRequestException
                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    e.response.status.value.toString(),
                    e.response.body(),
                    e
                )
            )
        } catch (e: Exception) {
            // Failures that never produce a response, such as timeouts on the story URL, become
            // toFault errors here.
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Fetches the given URL and returns the raw response body as text on success. Any failure is
     * mapped exactly as in the other methods, so callers see Success or Error rather than an
     * exception.
     */
    override suspend fun checkStoryAudio(storyUrl: String): AdvanceResult<String> {
        val request = Request(
            url = storyUrl,
            method = HttpMethod.Get,
            headers = null,
            params = null
        )
        return try {
            val response: HttpResponse = remoteDataSource.http.request(request.url) {
                remoteDataSource.addHeaders(this, request.headers)
                // Query parameters from the request
                url {
                    request.params?.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                timeout {
                    requestTimeoutMillis = remoteDataSource.timeoutMillis
                }
                method = request.method
                if (request.contentType != null) {
                    contentType(request.contentType)
                }
                if (request.body != null) {
                    setBody(request.body)
                }
            }

            if (response.status.isSuccess()) {
                try {
                    // Asking body() for String returns the payload as text without JSON mapping,
                    // so the caller receives the content unparsed.
                    val result: String = response.body()
                    AdvanceResult.Success(result)
                } catch (serializationException: SerializationException) {
                    Timber.e("Error while serializationException: ${serializationException.message}")
                    AdvanceResult.Error(
                        AdvanceError(
                            "ResponseFailed",
                            response.status.value.toString(),
                            response.body(),
                            serializationException
                        )
                    )
                }
            } else {
                // Non-2xx responses for the audio URL are still decoded as AdvanceError, so the
                // error body must be in that format to reach handleFault.
                val advanceError: AdvanceError = response.body()
                AdvanceResult.Error(remoteDataSource.handleFault(advanceError))
            }

        } catch (clientRequestException: ClientRequestException) {
            // 4xx failures for the audio URL are handled like the others, with the message
            // fallback when the body cannot be read.
            Timber.e("RequestException: Error while building result object: $clientRequestException")
            try {
                AdvanceResult.Error(
                    AdvanceError(
                        "ClientRequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.response.body(),
                        clientRequestException
                    )
                )
            } catch (e: Exception) {
                Timber.e("Error while serializationException: ${clientRequestException.message}")

                AdvanceResult.Error(
                    AdvanceError(
                        "RequestException",
                        clientRequestException.response.status.value.toString(),
                        clientRequestException.message, clientRequestException
                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                AdvanceError(
                    "ResponseException",
                    e.response.status.value.toString(),
                    e.response.body(),
                    e
                )
            )
        } catch (e: Exception) {
            // Timeouts and network errors while checking the audio URL are returned as toFault
            // errors, never thrown to the caller.
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }
}
