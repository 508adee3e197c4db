package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * Video tracking description of a video ad: the event urls and the progress keys.
 */
@Serializable
data class VideoTracking(
    val eventType: VideoTrackingEventType? = null,
    val progress: VideoTrackingProgressKeys? = null,
    val trackingKeys: Map<String, VideoTrackingProperties> = emptyMap()
)
