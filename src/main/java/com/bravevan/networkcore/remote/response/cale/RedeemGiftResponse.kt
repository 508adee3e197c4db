/*
 * Decodes JSON with a required success flag and gift_created string, plus expires_on and
 * times_used, which may be null; @SerialName maps each snake_case key onto its camelCase property.
 */
package com.bravevan.networkcore.remote.response.cale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemGiftResponse(
    val success: Boolean,
    @SerialName("gift_created")
    val giftCreated: String,
    @SerialName("expires_on")
    val expiresOn: String?,
    @SerialName("times_used")
    val timesUsed: String?
)
