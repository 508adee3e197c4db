/*
 * Sealed result type for a request: loading shown or hidden, a successful response, or a wrapped
 * NetworkException.
 */
package com.bravevan.domain.network

import com.bravevan.domain.network.exceptions.NetworkException

sealed class Resource<out T> {
    class ShowLoading<out T> : Resource<T>()
    class HideLoading<out T> : Resource<T>()
    data class Success<out T>(val response: T) : Resource<T>()
    data class Error<out T>(val networkException: NetworkException) :
        Resource<T>()
}
