/*
 * Decodes two optional lists of nullable strings, reading the JSON key "default" into
 * defaultAncestors.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RemoteAncestors(
    @SerialName("default")
    val defaultAncestors: List<String?>? = null,

    val ellipsis: List<String?>? = null,
)
