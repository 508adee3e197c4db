/*
 * Serializable envelope holding a list of ServerError entries under the errors key.
 */
package com.bravevan.domain.network.exceptions

import kotlinx.serialization.Serializable

@Serializable
data class ServerErrorWrapper(val errors: List<ServerError>)
