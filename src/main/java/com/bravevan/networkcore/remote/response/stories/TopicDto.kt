package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A topic with an optional [score].
 */
@Serializable
data class TopicDto(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val score: Double? = null
)
