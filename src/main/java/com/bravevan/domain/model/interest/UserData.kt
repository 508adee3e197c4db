/*
 * Serializable interest data: a topic map, nested Entities locations, excluded topics and delivery
 * methods.
 */
package com.bravevan.domain.model.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserData(
    val topics: Map<String, String>,
    val entities: Entities,
    @SerialName("exclude_topics") val excludeTopics: List<String>,
    @SerialName("delivery_methods") val deliveryMethods: List<String>
)
