/*
 * Serializable holder of four progress-tracking maps from string keys to string lists; each map
 * defaults to empty when absent.
 */
package com.sydalor.core

import kotlinx.serialization.Serializable

@Serializable
data class VideoTrackingProgressKeys(
    val percentile: Map<String, List<String>> = emptyMap(),
    val position: Map<String, List<String>> = emptyMap(),
    val continuous: Map<String, List<String>> = emptyMap(),
    val cumulative: Map<String, List<String>> = emptyMap()
)
