/*
 * Decodes a gift outcome: a success flag, a remaining count read from gifts_left, and an id, an
 * expires_on string and a reason, each of which may be null.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftResponse(
    val success: Boolean,
    val id: String?,
    @SerialName("gifts_left")
    val giftsLeft: Int,
    @SerialName("expires_on")
    val expiresOn: String?,
    val reason: String?,
)
