/*
 * Models the full custom-alerts keyword response, nesting KeywordData and UserData under renamed
 * JSON keys.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only topicGroups defaults to null and may be missing; every other key must be present or
 * decoding fails.
 */
@Serializable
data class RemoteCustomAlertsKeywordResponse(
    val status: String,
    val site: String,
    val tier: String,
    @SerialName("available_keyword_data")
    val availableKeywords : KeywordData,
    @SerialName("available_delivery_methods")
    val availableDeliveryMethods : List<String>,
    @SerialName(value = "email")
    val email: String,
    @SerialName("topic_groups")
    val topicGroups : List<String>? = null,
    @SerialName("this_user_data")
    val userData : UserData,
    val unsubscribe : String
)
