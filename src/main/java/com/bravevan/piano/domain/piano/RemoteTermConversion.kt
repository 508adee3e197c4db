package com.bravevan.piano.domain.piano

import com.bravevan.piano.model.adapters.TermConversionSerializer
import kotlinx.serialization.Serializable

/**
 * Piano's answer to a term-conversion call: either the conversions or Piano's error body; the
 * serializer picks the case from the JSON keys.
 */
@Serializable(with = TermConversionSerializer::class)
sealed interface RemoteTermConversion
