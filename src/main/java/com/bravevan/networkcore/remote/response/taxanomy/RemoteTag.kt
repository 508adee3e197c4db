/*
 * Describes a single tag decoded from JSON.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The description property is read from the JSON key tags, and every field defaults to null.
 */
@Serializable
data class RemoteTag(
    @SerialName("tags")
    val description: String? = null,
    @SerialName("slug")
    val slug: String? = null,
    @SerialName("text")
    val text: String? = null,
)
