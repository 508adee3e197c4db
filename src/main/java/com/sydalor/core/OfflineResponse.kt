/*
 * Reports lost connectivity to the callback as a 503 CoreResponse with a fixed message.
 */
package com.sydalor.core

import io.ktor.http.HttpStatusCode

internal suspend fun offlineResponse(onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(HttpStatusCode.ServiceUnavailable.value, "Internet connection unavailable.")
    onResult(response)
}
