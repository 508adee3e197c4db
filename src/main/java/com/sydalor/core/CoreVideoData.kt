/*
 * Serializable video payload with source URLs, optional VAST fields, required tracking data and
 * optional autoplay settings.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * Decoding needs src, videoTracking and baseTrackingUrl, because only the other three fields have
 * defaults.
 */
@Serializable
data class CoreVideoData(
    val src: List<String>,
    val vastTag: String? = null,
    val vastUrl: String? = null,
    val videoTracking: VideoTracking,
    val baseTrackingUrl: String,
    val autoplaySettings: AutoplaySettings? = null
)
