/*
 * Serializes a market and a token, writing the token to JSON under the key id_token.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCountRequest(
    val market : String,
    @SerialName("id_token")
    val token : String,
)
