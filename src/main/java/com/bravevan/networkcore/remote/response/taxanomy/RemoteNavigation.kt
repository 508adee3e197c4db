/*
 * Decodes navigation data from JSON by mapping snake_case keys to properties.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isLink keeps the raw string and is not a Boolean.
 */
@Serializable
class RemoteNavigation(
    @SerialName("nav_title") val navTitle: String? = null,
    @SerialName("nav_display") val navDisplay: String? = null,
    @SerialName("is_this_a_link_or_a_section") val isLink: String? = null,
)
