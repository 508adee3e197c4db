/*
 * Pairs optional progress keys for content and preroll; either stays null when not supplied.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

@Serializable
internal data class VideoTrackingProgressType(
    val content: VideoTrackingProgressKeys? = null,
    val preroll: VideoTrackingProgressKeys? = null
)
