/*
 * Holds the decoded JSON reply to a custom-alert delivery change.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only topic_group may be absent, defaulting to null; a reply without exclude_topics or
 * delivery_methods fails to decode.
 */
@Serializable
data class RemoteCustomAlertsManageDeliveryResponse(
    @SerialName("status") val status: String,
    @SerialName("action") val action: String,
    @SerialName("topic_group") val topicGroup: String? = null,
    @SerialName("exclude_topics") val excludeTopics: List<String>,
    @SerialName("delivery_methods") val deliveryMethods: List<String>
)
