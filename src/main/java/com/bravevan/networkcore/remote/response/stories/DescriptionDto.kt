/*
 * Wraps the description's `basic` string; a missing key yields null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionDto(
    val basic: String? = null,
)
