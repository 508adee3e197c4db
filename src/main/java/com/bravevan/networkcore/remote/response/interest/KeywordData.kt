/*
 * Groups the keyword data offered for custom alerts, mapping snake_case JSON keys onto shorter
 * property names.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is absent.
 */
@Serializable
data class KeywordData(
    val topics : Map<String, String>,
    val entities : Entities,
    @SerialName("most_common_topics")
    val commonTopics : List<String>,
    @SerialName("most_common_locations")
    val commonLocations : List<String>,
    @SerialName("most_common_teams")
    val commonTeams : List<String>,
    val team : Map<String, String>
)
