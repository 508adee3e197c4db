/*
 * Wraps one nullable original entry, which has no default value.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class ByAdditionalPropertiesDto(
    val original: PurpleOriginalDto?
)
