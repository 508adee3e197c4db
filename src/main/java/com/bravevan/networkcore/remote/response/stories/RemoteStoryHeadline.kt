/*
 * Decodes a story's headline text as one nullable string per target output, such as web, print or
 * mobile.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteStoryHeadline(
    val basic: String?,
    val mobile: String?,
    val native: String?,
    val print: String?,
    val tablet: String?,
    val web: String?,
    @SerialName("meta_title")
    val metaTitle: String?
)
