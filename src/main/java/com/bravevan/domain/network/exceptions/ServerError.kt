/*
 * Serializable error entry pairing a code with a message; ServerException carries a list of these.
 */
package com.bravevan.domain.network.exceptions

import kotlinx.serialization.Serializable

@Serializable
data class ServerError(
    val code: String,
    val message: String
)
