/*
 * Decoded keyword entry keyed by its property names; a missing frequency decodes as 0 and a
 * missing score as 0.0.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.Serializable

@Serializable
data class RemoteKeywords(
    val keyword: String? =null,
    val frequency: Int? = 0,
    val tag: String? =null,
    val score: Double =0.0
)
