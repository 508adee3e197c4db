/*
 * Deserializes one author record; the JSON key "_id" fills id, and every field may be null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteAuthor(
    val name: String?,
    @SerialName("_id")
    val id: String?,
    val additional_properties: RemoteAuthorAdditionalProperties?
)
