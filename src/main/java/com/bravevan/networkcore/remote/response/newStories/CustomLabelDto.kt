/*
 * Serializable label with optional url and text, each null when absent.
 */
package com.bravevan.networkcore.remote.response.newStories

import kotlinx.serialization.Serializable

@Serializable
data class CustomLabelDto(
    val url: String? = null,
    val text: String? = null,
)
