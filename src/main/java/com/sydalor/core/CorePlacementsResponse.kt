package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * Body of a placements request: the placements with their ads and the server's system settings.
 */
@Serializable
internal class CorePlacementsResponse(
    val placements: List<CorePlacement> = emptyList(),
    val systemConfig: CoreSystemConfig = CoreSystemConfig()
)
