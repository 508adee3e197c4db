package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * System settings the ad server sends along with a placements response: how long and how much of
 * an ad must be on screen to count as viewable.
 */
@Serializable
class CoreSystemConfig(
    val viewabilityDuration: Long = 1000L,
    val viewabilityPercentage: Double = 50.0
)
