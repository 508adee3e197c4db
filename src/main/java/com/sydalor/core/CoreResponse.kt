package com.sydalor.core

/**
 * Status code paired with a message text.
 */
internal class CoreResponse(
    val statusCode: Int,
    val message: String
)
