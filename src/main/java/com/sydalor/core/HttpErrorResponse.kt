/*
 * Wraps an HTTP response's status code and the given message in a CoreResponse for the callback.
 */
package com.sydalor.core

import io.ktor.client.statement.HttpResponse

internal suspend fun httpErrorResponse(httpResponse: HttpResponse, message: String, onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(httpResponse.status.value, message)
    onResult(response)
}
