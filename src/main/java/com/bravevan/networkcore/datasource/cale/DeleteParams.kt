/*
 * Serializable pair of an id token and a market, written under the keys id_token and market.
 */
package com.bravevan.networkcore.datasource.cale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteParams(
    @SerialName("id_token") val idToken: String,
    @SerialName("market") val market: String
)
