/*
 * Serializes a market, a token written under the key id_token, and a url that may be null.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftRequest(
    val market : String,
    @SerialName("id_token")
    val token : String,
    val url: String?
)
