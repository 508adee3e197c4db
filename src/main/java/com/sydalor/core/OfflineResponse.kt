package com.sydalor.core

import kj.U_2

/**
 * Builds the response locally without any network call; the body is a fixed message.
 */
internal suspend fun offlineResponse(onResult: (CoreResponse) -> Unit) {
    val response = CoreResponse(U_2.a0.a, "Internet connection unavailable.")
    onResult(response)
}
