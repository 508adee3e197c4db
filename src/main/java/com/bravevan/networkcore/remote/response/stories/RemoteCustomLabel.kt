/*
 * Decodes a custom label's optional url, text and display strings from JSON.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming")
@Serializable
class RemoteCustomLabel(
    val url: String? = null,
    val text: String? = null,
    val display: String? = null,
)
