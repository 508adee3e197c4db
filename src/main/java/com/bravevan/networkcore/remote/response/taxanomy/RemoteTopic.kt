/*
 * Holds one decoded topic; any missing field becomes null, except score, which defaults to zero.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteTopic(
    @SerialName("_id") val id: String? = null,
    val uid: String? = null,
    val name: String? = null,
    val score: Double = 0.0
)
