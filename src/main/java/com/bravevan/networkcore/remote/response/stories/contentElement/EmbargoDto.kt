/*
 * Serializable embargo state with a required flag and two optional fields.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without active; description is read from embargoDescription.
 */
@Serializable
data class EmbargoDto(
    val active: Boolean,
    @SerialName("embargoDescription")
    val description: String? = null,
    val endTime: String? = null
) {
    companion object
}
