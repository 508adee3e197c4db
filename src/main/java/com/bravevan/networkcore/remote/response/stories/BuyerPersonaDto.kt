/*
 * Pairs a persona label with its confidence score; both may be null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class BuyerPersonaDto(
    val confidence: Double? = null,
    val persona: String? = null
)
