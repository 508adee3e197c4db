/*
 * Serializable payload of an article URL, gift identifier and market, where articleUrl and
 * giftUUID are written under the keys url and id.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemGiftRequest(
    @SerialName("url") val articleUrl: String,
    @SerialName("id") val giftUUID: String,
    val market: String
)
