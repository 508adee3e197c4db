package com.sydalor.core

import kj.U_2

/**
 * Sends a response with a null body, so callers must handle a missing message.
 */
internal suspend fun noContentResponse(onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(U_2.Y.a, null)
    onResult(response)
}
