package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * System settings the ad server sends along with a placements response.
 */
@Serializable
class CoreSystemConfig
