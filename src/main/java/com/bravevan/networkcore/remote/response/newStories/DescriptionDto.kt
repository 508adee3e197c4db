/*
 * Wraps a basic description string, which is null when the key is missing.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionDto(
    val basic: String? = null,
)
