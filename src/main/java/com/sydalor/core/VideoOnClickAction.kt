/*
 * Serializable video click action, encoded as the string codes "1" and "2".
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VideoOnClickAction {
    @SerialName("1")
    UNMUTE,
    @SerialName("2")
    UNMUTE_RESTART
}
