/*
 * Access record read from JSON, where a missing access_id decodes as null and a missing granted
 * decodes as false.
 */
package com.bravevan.piano.domain.piano

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteUserAccess(
    @SerialName("access_id")
    val accessId: String? = null,
    val granted: Boolean = false,
)
