/*
 * Decodes two integers keyed "default" and "ellipsis"; a missing key reads as 0.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit JSON null still decodes to null, because both types are nullable.
 */
@Serializable
class RemoteOrder(
    @SerialName("default") val defaultValue: Int? = 0,
    @SerialName("ellipsis") val ellipsisValue: Int? = 0,
)
