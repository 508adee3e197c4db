/*
 * Wraps AccessDetails under a results key, and both are internal, so only this module can use
 * them.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.Serializable

@Serializable
internal data class AccessResponse(
    val results: AccessDetails
)
