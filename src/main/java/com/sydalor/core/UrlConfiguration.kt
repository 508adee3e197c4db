/*
 * Serializable request paths; defaults fill keys missing from decoded input.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

@Serializable
data class UrlConfiguration internal constructor(
    val sdkRequestPath: String = "/sdk/placement",
    val dfpRequestPath: String = "/dfp"
)
