/*
 * Holds the author's nested original record, which may be null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class RemoteAuthorAdditionalProperties(
    val original: RemoteAuthorOriginal?
)
