/*
 * Holds video tracking settings decoded with kotlinx.serialization, mapping the short keys
 * "first", "third", "qs" and "freq" to fields.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "first" is required; missing other keys default to null or 0.
 */
@Serializable
data class VideoTrackingProperties(
    @SerialName(value = "first")
    val firstParty: List<Int>,
    @SerialName("third")
    val thirdParty: String? = null,
    @SerialName("qs")
    val queryString: String? = null,
    @SerialName("freq")
    val frequency: Int = 0
)
