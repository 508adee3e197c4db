/*
 * Serializable payload holding a site and an id token, the token written under id_token.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StoriesRequest(
    val site: String,
    @SerialName("id_token") val idToken: String
)
