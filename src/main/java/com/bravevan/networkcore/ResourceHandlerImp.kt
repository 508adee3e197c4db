/*
 * Wraps a suspending network call in a flow that emits a loading state, then success or error,
 * then a hide state. Any thrown error becomes a typed network exception; HTTP response errors keep
 * their own message, while other kinds take a message from the messages provider.
 */
package com.bravevan.networkcore

import com.bravevan.domain.network.Resource
import com.bravevan.domain.network.ResourceHandler
import com.bravevan.domain.network.exceptions.NetworkException
import com.bravevan.domain.network.providers.MessagesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import io.ktor.client.plugins.ResponseException
import java.io.IOException
import java.net.SocketTimeoutException

class ResourceHandlerImp(
    private val messagesProvider: MessagesProvider
) : ResourceHandler {

    override suspend fun <T> tryResource(resource: suspend () -> T): Flow<Resource<T>> {
        return channelFlow {
            send(Resource.ShowLoading())
            try {
                val response = resource()
                send(Resource.Success(response))
            } catch (throwable: Throwable) {
                val errorMessage = handleException(throwable)
                send(Resource.Error(errorMessage))
            }
            // This is sent after either branch, so a collector that saw the loading state also
            // sees it end.
            send(Resource.HideLoading())
        }
    }

    override fun handleException(throwable: Throwable): NetworkException {
        throwable.printStackTrace()
        // Order matters here: SocketTimeoutException is a subclass of IOException, so its branch
        // must come before the generic IOException branch.
        return when (throwable) {
            is ResponseException -> {
                NetworkException.HttpException(throwable.message.orEmpty(), throwable)
            }
            is SocketTimeoutException -> {
                NetworkException.TimeoutException(messagesProvider.getTimeoutErrorMessage(), throwable)
            }
            is IOException -> {
                NetworkException.ConnectionException(messagesProvider.getConnectionErrorMessage(), throwable)
            }
            else -> {
                NetworkException.UnexpectedException(messagesProvider.getUnexpectedErrorMessage(), throwable)
            }
        }
    }
}
