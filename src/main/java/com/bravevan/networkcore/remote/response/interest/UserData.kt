/*
 * Holds a user's interest settings decoded from JSON by kotlinx.serialization, with each property
 * filled from the snake_case key named in its SerialName.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key must be present because no property has a default; only category and location may hold
 * JSON null.
 */
@Serializable
data class UserData(
    @SerialName("topics")
    val topics: Map<String, String>,
    @SerialName("entities")
    val entities: Entities,
    @SerialName("exclude_topics")
    val excludeTopics: List<String>,
    @SerialName("delivery_methods")
    val deliveryDethods: List<String>,
    @SerialName("category")
    val category: Map<String, String>?,
    @SerialName("location")
    val location: Map<String, String>?,
    @SerialName("team")
    val team: Map<String, String>,
)
