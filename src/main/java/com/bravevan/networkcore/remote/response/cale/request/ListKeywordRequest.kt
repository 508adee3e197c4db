/*
 * Serializes a site and an idToken, writing the idToken to JSON under the key id_token.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ListKeywordRequest(
    val site: String,
    @SerialName("id_token")
    val idToken: String,
)
