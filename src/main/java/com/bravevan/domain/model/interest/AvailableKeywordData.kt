/*
 * Holds available keyword data decoded from JSON by kotlinx.serialization.
 */
package com.bravevan.domain.model.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two most-common lists read snake_case JSON keys; other fields match their property names.
 */
@Serializable
data class AvailableKeywordData(
    val topics: Map<String, String>,
    val entities: Entities,
    @SerialName("most_common_topics")
    val mostCommonTopics: List<String>,
    @SerialName("most_common_locations")
    val mostCommonLocations: List<String>,
)
