/*
 * Decodes one named entity from JSON; the "_id" key fills id, and a missing score becomes 0.0.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteNamedEntities(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val score: Double = 0.0,
)
