package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

/**
 * A tag with its display text and slug.
 */
@Serializable
data class TagDto(
    val text: String? = null,
    val slug: String? = null
)
