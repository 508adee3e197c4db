/*
 * Serializable wrapper around a nullable original; unlike the other DTOs here it declares no
 * default.
 */
package com.bravevan.networkcore.remote.response.newStories

import com.bravevan.networkcore.remote.response.stories.PurpleOriginalDto
import kotlinx.serialization.Serializable

@Serializable
data class ByAdditionalPropertiesDto(val original: PurpleOriginalDto?)
