/*
 * Deserializes optional access restrictions: a content code and an embargo, each null when absent.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class ContentRestrictionsDto(
    val contentCode: String? = null,
    val embargo: EmbargoDto? = null
)
