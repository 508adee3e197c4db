/*
 * Serializable holder for an optional updated string that defaults to null when the field is
 * missing from the input.
 */
package com.bravevan.networkcore.remote.response.configuration

import kotlinx.serialization.Serializable

@Serializable
data class RemoteAudit(
    val updated: String? = null
)
