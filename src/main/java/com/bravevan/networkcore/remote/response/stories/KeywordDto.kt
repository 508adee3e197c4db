/*
 * Serializable keyword with optional score and tag; each omitted key decodes as null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class KeywordDto(
    val keyword: String? = null,
    val score: Double? = null,
    val tag: String? = null
)
