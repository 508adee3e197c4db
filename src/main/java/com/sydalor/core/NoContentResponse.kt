/*
 * Reports an empty result to the callback as a 204 CoreResponse without a message.
 */
package com.sydalor.core

import io.ktor.http.HttpStatusCode

internal suspend fun noContentResponse(onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(HttpStatusCode.NoContent.value, null)
    onResult(response)
}
