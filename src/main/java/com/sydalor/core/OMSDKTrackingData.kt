package com.sydalor.core

import kotlinx.serialization.Serializable

/**
 * One Open Measurement verification script listed for an ad.
 */
@Serializable
data class OMSDKTrackingData(
    val vendorKey: String? = null,
    val url: String,
    val parameters: String? = null
)
