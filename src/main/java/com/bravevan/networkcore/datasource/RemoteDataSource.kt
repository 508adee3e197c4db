/*
 * Turns data-layer calls into Ktor HTTP requests and folds every outcome into an AdvanceResult<T>.
 * Each request method either builds a Request itself (get, get2, post, put, delete) or takes one
 * from the caller (execute, execute2). All of them then run the same pipeline in one builder
 * block: headers through addHeaders, query parameters, a per-request timeout from timeout and
 * TIMEOUT_MILLIS, method, content type and body. A 2xx body is decoded as T, while other statuses,
 * Ktor response exceptions and remaining exceptions become AdvanceError values. The methods differ
 * mainly in how query parameters are appended, and the only shared state is the injected client
 * and the fixed timeout.
 */
package com.bravevan.networkcore.datasource

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.networkcore.extension.isNetworkException
import com.bravevan.networkcore.extension.toFault
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import timber.log.Timber

/**
 * Scoped as a singleton, so every injection point shares one instance and one HttpClient. The
 * class keeps no mutable state of its own, so concurrent calls do not interfere through it.
 */
@Singleton
class RemoteDataSource @Inject constructor(
    val http: HttpClient
) {

    /**
     * Request timeout in seconds, which each method multiplies by TIMEOUT_MILLIS (30 × 1000 =
     * 30000 ms). It has to stay public because the public inline request methods read it, and a
     * public inline function may only reference public API.
     */
    val timeout = 30L

    /** The same timeout in milliseconds, as the per-request timeout takes it. */
    val timeoutMillis: Long get() = timeout * TIMEOUT_MILLIS

    /**
     * With reified T, the type argument is kept at each call site, which is how body<T>() knows
     * what to decode into. Because the body is inlined into every caller, callers must be
     * recompiled after a change here. Param values of any type become text through toString, e.g.
     * mapOf("page" to 2) becomes ?page=2.
     */
    suspend inline fun <reified T> get(
        url: String, params: Map<String, Any>? = null, headers: Map<String, String>? = null
    ): AdvanceResult<T> {
        // Only url, method, headers and params are set here, so the builder below sends whatever
        // contentType and body the Request type defaults to.
        val request = Request(
            url = url,
            method = HttpMethod.Get,
            headers = headers,
            params = params
        )
        // Apart from coroutine cancellation, no exception leaves this function. Every outcome,
        // including transport failures, comes back as an AdvanceResult.
        return try {
            // prepareRequest builds an HttpStatement, and execute() without a block downloads the
            // whole response before returning. That is what lets the failure branch below read the
            // body a second time after a failed decode.
            val response = http.prepareRequest(request.url) {
                // Caller headers and those from buildHeaders are appended, not replaced.
                addHeaders(this, request.headers)
                // append the request params as query parameters
                url {
                    // Each entry is appended to whatever query the url string already carries, so
                    // a key present both in the url and in the map is sent twice.
                    request.params?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                // Applies only to this request and limits the time from sending it to receiving
                // the response. When it is exceeded, the timeout exception falls through to the
                // last catch clause.
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                // contentType and setBody run only when the Request carries them, so a request
                // without a body sends no payload and no content type from here.
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            // isSuccess holds for status codes 200 through 299. A 201 is decoded as T, while a 404
            // goes to the else branch.
            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    // A 2xx whose body doesn't fit T yields a "ResponseFailed" fault. Its message
                    // is the numeric status (e.g. "200"), and its stackTrace is the same body read
                    // again as the type that parameter takes, so the raw payload stays
                    // inspectable.
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                // The error body is decoded as an AdvanceError (the type is inferred from
                // handleFault's parameter) and passed through handleFault. If the server's body
                // has another shape, that decode throws and the last catch clause builds the fault
                // instead.
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            // ClientRequestException is a subclass of ResponseException, so this clause must stay
            // ahead of that one to get its own name. Ktor raises these only when the client
            // validates responses; otherwise 4xx statuses reach the else branch above.
            Timber.e("RequestException: Error while building result object: $e")
            // Reading the error body can itself throw. The inner catch then keeps the status code
            // and uses the exception's message as stackTrace, e.g. a 401 gives name
            // "RequestException" and message "401".
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }
        } catch (e: ResponseException) {
            // Catches the other ResponseException kinds Ktor raises under response validation,
            // such as ServerResponseException for 5xx and RedirectResponseException for 3xx. The
            // error body is read straight into stackTrace.
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))
        } catch (e: Exception) {
            // Rethrown before logging so that a cancelled coroutine ends as cancelled rather than
            // returning an ordinary Error result to a scope that no longer waits for it.
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            // Timeouts, connection failures, an error body that did not decode as AdvanceError,
            // and every other exception land here. Both branches map the exception through
            // toFault.
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Same pipeline and result handling as get, but params are String-valued and are appended
     * through addParams instead of the inline url loop.
     */
    suspend inline fun <reified T> get2(
        url: String, params: Map<String, String>? = null, headers: Map<String, String>? = null
    ): AdvanceResult<T> {
        val request = Request(
            url = url,
            method = HttpMethod.Get,
            headers = headers,
            params = params
        )
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // addParams passes each entry to Ktor's parameter, so mapOf("q" to "kotlin")
                // becomes ?q=kotlin.
                addParams(this, request.params)
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                // As in get, a failed decode of this error body is turned into a fault by the last
                // catch clause rather than by handleFault.
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (error: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(
                fault = AdvanceError(
                    name = "ResponseException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * POST with query params and a body map. The map is handed to setBody as it is, so how it is
     * encoded depends on the content type the Request carries and on the serialization installed
     * on the client.
     */
    suspend inline fun <reified T> post(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, Any>? = null,
        body: Map<String, String>? = null
    ): AdvanceResult<T> {
        // Unlike the GET variants, body is forwarded into the Request, and this constructor is the
        // only way it reaches setBody below.
        val request = Request(
            url = url,
            method = HttpMethod.Post,
            headers = headers,
            params = params,
            body = body
        )
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // append the request params as query parameters
                url {
                    request.params?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                // A null body map skips setBody and sends a POST with no payload, while an empty
                // map is still set as the body.
                request.body?.let { setBody(it) }
            }.execute()


            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }

        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * PUT without a headers parameter, so only the Request's default headers plus those from
     * buildHeaders reach the wire. Its String params still go through the inline toString loop,
     * not addParams.
     */
    suspend inline fun <reified T> put(
        url: String, params: Map<String, String>? = null, body: Map<String, String>? = null
    ): AdvanceResult<T> {
        val request = Request(
            url = url, method = HttpMethod.Put, params = params, body = body
        )
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // append the request params as query parameters
                url {
                    request.params?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            // Result handling matches get: 2xx decodes to T, and any other status decodes to
            // AdvanceError through handleFault.
            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e                    )
                )
            }
        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * DELETE with query params only. No headers or body are passed, so the Request's defaults
     * decide whether the builder below adds a content type or payload.
     */
    suspend inline fun <reified T> delete(
        url: String, params: Map<String, String>? = null
    ): AdvanceResult<T> {
        val request = Request(
            url = url, method = HttpMethod.Delete, params = params
        )
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // append the request params as query parameters
                url {
                    request.params?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }

        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Runs a caller-built Request as it is, so method, headers, content type and body all come
     * from the caller. Parameters go through addParams, so entries with a null value are left out
     * of the query.
     */
    suspend inline fun <reified T> execute2(request: Request): AdvanceResult<T> {
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // For example, mapOf("page" to 1, "filter" to null) yields only ?page=1.
                addParams(this, request.params)
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }

        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))


        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Same as execute2 except for query params, which are appended in the url block with toString
     * on each value.
     */
    suspend inline fun <reified T> execute(request: Request): AdvanceResult<T> {
        return try {
            val response = http.prepareRequest(request.url) {
                addHeaders(this, request.headers)
                // append the request params as query parameters
                url {
                    // A list value becomes one parameter holding its Kotlin text form: listOf(1,
                    // 2) under "ids" is sent as ids=[1, 2], URL-encoded.
                    request.params?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                timeout {
                    requestTimeoutMillis = timeout * TIMEOUT_MILLIS
                }
                method = request.method
                request.contentType?.let { contentType(it) }
                request.body?.let { setBody(it) }
            }.execute()

            if (response.status.isSuccess()) {
                try {
                    val resultVal = response.body<T>()
                    AdvanceResult.Success(resultVal)
                } catch (e: SerializationException) {
                    Timber.e("Error while serializationException: ${e.message}")
                    AdvanceResult.Error(
                        fault = AdvanceError(
                            name = "ResponseFailed",
                            message = response.status.value.toString(),
                            stackTrace = response.body(),
                            cause = e
                        )
                    )
                }
            } else {
                AdvanceResult.Error(handleFault(response.body()))
            }

        } catch (e: ClientRequestException) {
            Timber.e("RequestException: Error while building result object: $e")
            try {
                AdvanceResult.Error(fault = AdvanceError(
                    name = "ClientRequestException",
                    message = e.response.status.value.toString(),
                    stackTrace = e.response.body(),
                    cause = e
                ))
            } catch (ex: Exception) {
                Timber.e("Error while serializationException: ${e.message}")
                AdvanceResult.Error(
                    fault = AdvanceError(
                        name = "RequestException",
                        message = e.response.status.value.toString(),
                        stackTrace = e.message,
                        cause = e
                    )
                )
            }

        } catch (e: ResponseException) {
            Timber.e("ResponseException: Error while building result object: $e")
            AdvanceResult.Error(fault = AdvanceError(
                name = "ResponseException",
                message = e.response.status.value.toString(),
                stackTrace = e.response.body(),
                cause = e
            ))

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error while executing request: $e")
            if (e.isNetworkException()) {
                AdvanceResult.Error(e.toFault())
            } else {
                AdvanceResult.Error(e.toFault())
            }
        }
    }

    /**
     * Public because the inline request methods call it. Append adds a value rather than replacing
     * one, so a key present both in customHeaders and in buildHeaders ends up with two values.
     */
    fun addHeaders(
        builder: HttpRequestBuilder, customHeaders: Map<String, String>? = null
    ) {

        // A null map adds nothing here.
        customHeaders?.forEach { (key, value) ->
            builder.headers.append(key, value)
        }
        // buildHeaders returns an empty map, so as the code stands this loop adds nothing.
        buildHeaders().forEach { (key, value) ->
            builder.headers.append(key, value)
        }
    }

    /**
     * Public for the same inline-access reason as addHeaders. A null map returns at once, entries
     * with a null value are skipped, and the rest go to Ktor's parameter, which appends
     * value.toString() to the URL parameters.
     */
    fun addParams(builder: HttpRequestBuilder, params: Map<String, Any?>?) {
        if (params == null) return
        for (entry in params) {
            if (entry.value != null) {
                val key = entry.key
                val value = entry.value ?: ""
                builder.parameter(key, value)
            }
        }
    }

    /**
     * Returns a new empty map on each call. It can stay private because only the non-inline
     * addHeaders calls it.
     */
    private fun buildHeaders(): Map<String, String> {
        return mutableMapOf<String, String>()
    }

    /**
     * Receives the AdvanceError decoded from a non-2xx body and returns that same instance
     * unchanged. It is the one place every error-status body passes through, and it stays public
     * so the inline methods can call it.
     */
    fun handleFault(fault: AdvanceError): AdvanceError {
        return fault
    }

    companion object {
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_USER_AGENT = "User-Agent"
        /**
         * Multiplier from seconds to milliseconds. The Int times the Long timeout yields a Long:
         * 30 × 1000 = 30000.
         */
        const val TIMEOUT_MILLIS = 1000
        const val kUnknownHost = "kUnknownHost"
    }
}
