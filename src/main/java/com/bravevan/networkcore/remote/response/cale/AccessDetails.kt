/*
 * Holds a decoded boolean response together with an access type, which may be null and is kept as
 * a plain string.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.Serializable

@Serializable
internal data class AccessDetails(
    val response: Boolean,
    val accessType: String?,
)
