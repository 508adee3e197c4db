/*
 * Serializable payload of site, id token, action and topic group, with two fields written under
 * snake_case JSON keys.
 */
package com.bravevan.networkcore.remote.response.cale.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ManageTopicRequest(
    val site: String,
    @SerialName("id_token") val idToken: String,
    val action: String,
    @SerialName("topic_group") val topicGroup: String
)
