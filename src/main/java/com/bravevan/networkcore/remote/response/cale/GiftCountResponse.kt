/*
 * Decodes a success flag and a remaining gift count, with the JSON key gifts_left mapped to
 * giftsLeft.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCountResponse(
    val success: Boolean,
    @SerialName("gifts_left")
    val giftsLeft: Int,
)
