/*
 * Decodes a payload whose results object carries a single boolean response.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse(
    val results: Results
) {
    /**
     * SerialName sets this class's serial name, while the JSON key still comes from the property
     * name results.
     */
    @Serializable
    @SerialName("results")
    data class Results(
        val response: Boolean
    )
}
