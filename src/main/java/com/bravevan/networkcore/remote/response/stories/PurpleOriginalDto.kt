/*
 * Holds a record of string and boolean fields decoded by kotlinx.serialization; each field is
 * nullable but has no default, so under default Json settings a missing key fails decoding.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurpleOriginalDto(
    @SerialName("_id")
    val id: String?,
    val status: Boolean?,
    val bio: String?,
    val byline: String?,
    val firstName: String?,
    val lastName: String?,
    val twitter: String?,
    @SerialName("mt_author_id")
    val mtAuthorId: String?,
    @SerialName("last_updated_date")
    val lastUpdatedDate: String?,
    val facebook: String?,
    val email: String?,
    val image: String?
)
