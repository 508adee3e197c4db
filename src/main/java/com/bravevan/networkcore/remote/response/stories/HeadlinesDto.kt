/*
 * Serializable holder for an optional basic string; an absent key decodes as null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class HeadlinesDto(
    val basic: String? = null
)
