package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Author object nested inside the credits list.
 */
@Serializable
data class RemoteStoryItemBy(
    val name: String?,
    val org: String?,
    @SerialName("_id") val id: String?,
    @SerialName("additional_properties") val additional_properties: RemoteAuthorAdditionalProperties?
)
