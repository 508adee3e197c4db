/*
 * Holds one decoded story, with JSON keys matching property names except thumb_url_medium.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Thumbnail and tags may be absent and then default to null.
 */
@Serializable
data class RemoteStory(
    val id: String,
    val headline: String,
    val byline: String,
    val pubdate: String,
    @SerialName("thumb_url_medium") val thumbUrlMedium: String? = null,
    val topics: List<String>,
    val section: String,
    val tags: List<String>? = null
)
