/*
 * Decodes a label's link and text; both keys may be absent.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class CustomLabelDto(
    val url: String? = null,
    val text: String? = null,
)
