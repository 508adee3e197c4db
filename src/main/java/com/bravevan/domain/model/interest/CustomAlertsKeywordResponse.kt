/*
 * Top-level JSON response wrapping keyword data, topic groups, user data and an unsubscribe
 * string.
 */
package com.bravevan.domain.model.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * topic_groups may be null, yet default Json settings still require the key to be present.
 */
@Serializable
data class CustomAlertsKeywordResponse(
    @SerialName("available_keyword_data")
    val availableKeywordData: AvailableKeywordData,
    @SerialName("topic_groups")
    val topicGroups: List<String>?,
    @SerialName("this_user_data")
    val userData: UserData,
    val unsubscribe: String
)
