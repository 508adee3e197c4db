package com.bravevan.networkcore.extension

import com.bravevan.domain.model.AdvanceError
import com.bravevan.networkcore.datasource.RemoteDataSource
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import javax.net.ssl.SSLHandshakeException

/**
 * True for failures of the connection itself (no host, no route, TLS handshake, timeout), as
 * opposed to an error answer from the server.
 */
fun Throwable.isNetworkException(): Boolean =
    this is UnknownHostException || this is UnresolvedAddressException ||
        this is SSLHandshakeException || this is ConnectException || this is SocketTimeoutException

/**
 * Wraps a failure that produced no server answer into an AdvanceError; connection failures are
 * named [RemoteDataSource.kUnknownHost].
 */
fun Throwable.toFault(): AdvanceError = AdvanceError(
    name = if (isNetworkException()) RemoteDataSource.kUnknownHost else this::class.java.simpleName,
    message = message,
    throwable = this,
    cause = this,
)
