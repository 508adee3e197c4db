/*
 * Contract for running a suspending call as a flow of Resource states and for turning any
 * throwable into a NetworkException.
 */
package com.bravevan.domain.network

import com.bravevan.domain.network.exceptions.NetworkException
import kotlinx.coroutines.flow.Flow

interface ResourceHandler {
    suspend fun<T> tryResource(resource: suspend () -> T): Flow<Resource<T>>
    fun handleException(throwable: Throwable): NetworkException
}
