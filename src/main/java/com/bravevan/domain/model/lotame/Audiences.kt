/*
 * Serializable wrapper reading a list of Audience entries from the key "Audience".
 */
package com.bravevan.domain.model.lotame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Audiences(
    @SerialName("Audience")
    val audiences: List<Audience>,
)
