/*
 * Decodes two strings keyed "default" and "ellipsis" into defaultText and ellipsisText; absent
 * keys give null.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RemoteOriginalParent(
    @SerialName("default") val defaultText: String? = null,
    @SerialName("ellipsis") val ellipsisText: String? = null,
)
