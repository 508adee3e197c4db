package com.bravevan.piano.domain.piano

import kotlinx.serialization.Serializable

/**
 * Piano's error body ("message", "code", "ts").
 */
@Serializable
internal data class RemoteTermConversionError(
    val message: String,
    val code: Double,
    val timestamp: Double,
) : RemoteTermConversion
