package com.sydalor.core

import hj.c_2

/**
 * Copies the status from the HTTP response and pairs it with the caller's message.
 */
internal suspend fun httpErrorResponse(httpResponse: c_2, message: String, onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(httpResponse.g().a, message)
    onResult(response)
}
