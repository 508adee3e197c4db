/*
 * Decodes an optional custom_label object; a missing key yields null.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RemoteLabel(
    @SerialName("custom_label") val customLabel: RemoteCustomLabel? = null,
)
