/*
 * Decodes one category entry from story JSON; every field defaults to null, so any key may be
 * absent.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    @SerialName("_id")
    val id: String? = null,
    val name: String? = null,
    val score: Double? = null,
    val classifier: String? = null,
)
