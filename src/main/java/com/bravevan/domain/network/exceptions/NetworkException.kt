package com.bravevan.domain.network.exceptions

import io.ktor.client.plugins.ResponseException

/**
 * Sealed, so every subtype is declared in this file and a `when` over a NetworkException can be
 * exhaustive without an else branch. Each subtype passes its cause through as the RuntimeException
 * cause, so the original stack trace stays reachable. NoConnectivityException and
 * JsonConvertorException always carry an empty message, and TimeoutException does unless one is
 * given, so callers should read the cause or match on the type rather than rely on the message
 * text. HttpException only accepts a ktor ResponseException, which keeps the response reachable
 * through the cause.
 */
sealed class NetworkException(
    message: String,
    throwable: Throwable?
) : RuntimeException(message, throwable) {

    /**
     * Fail to connect to the network
     *
     * @param message the detail message associated with this exception.
     * @param throwable the reason that is why this exception is thrown
     */
    class ConnectionException(
        message: String,
        throwable: Throwable
    ) : NetworkException(message, throwable)

    /**
     * Fail to make a request since no connectivity is detected on the device
     *
     * @param throwable the reason that is why this exception is thrown
     */
    class NoConnectivityException(throwable: Throwable) : NetworkException(
        message = "",
        throwable = throwable
    )



    /**
     * Wraps a response error reported by the ktor layer
     *
     * @param message of the exception
     * @param throwable the [ResponseException] thrown by the ktor layer
     */
    class HttpException(
        message: String,
        throwable: ResponseException
    ) : NetworkException(
        message = message,
        throwable = throwable
    )

    /**
     * Happens when a JSON payload can't be converted into the expected model
     *
     * @param throwable the conversion error that has been thrown
     */
    class JsonConvertorException(
        throwable: Throwable
    ) : NetworkException(
        message = "",
        throwable = throwable
    )

    /**
     * Happens when the server returns an error response
     *
     * @param throwable the throwable thrown by this exception
     * @property errorResponse the [ServerError] error response
     * @property statusCode the status code of the response
     */
    class ServerException(
        throwable: Throwable,
        val errorResponse: List<ServerError>,
        val statusCode: Int,
        message: String
    ) : NetworkException(
        message = message,
        throwable = throwable
    )

    /**
     * Happens when a request times out
     *
     * @param message the detail message, empty by default
     * @param throwable the timeout error that has been thrown
     */
    class TimeoutException(
        message: String = "",
        throwable: Throwable
    ) : NetworkException(
        message = message,
        throwable = throwable
    )

    /**
     * Unexpected error occurred while doing the network request
     *
     * @param message the detail message
     * @param throwable the reason that is why this exception is thrown
     */
    class UnexpectedException(
        message: String,
        throwable: Throwable
    ) : NetworkException(
        message = message,
        throwable = throwable
    )
}
