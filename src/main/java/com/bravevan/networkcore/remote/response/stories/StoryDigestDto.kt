/*
 * Holds one condensed story record decoded through kotlinx.serialization, with no behaviour of its
 * own.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let keys be absent, while a missing type makes decoding fail; published_date
 * and isCustomAlert are read into differently named properties.
 */
@Serializable
// Condensed story entry; only the type is required
data class StoryDigestDto(
    val type: String,
    val authors: List<String>? = null,
    val headline: String? = null,
    val id: String? = null,
    val image: ImageDigestDto? = null,
    val label: String? = null,
    val sections: List<String>? = null,
    val summary: String? = null,
    val tags: List<String>? = null,
    val url: String? = null,
    @SerialName("published_date") val publishedDateRaw: String? = null,
    @SerialName("isCustomAlert") val isCustomAlertFlag: Boolean? = null
)
