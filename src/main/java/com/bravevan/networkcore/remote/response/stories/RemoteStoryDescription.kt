/*
 * Holds description text; decoding fails if the non-null basic field is missing.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryDescription(
    val basic: String,
)
