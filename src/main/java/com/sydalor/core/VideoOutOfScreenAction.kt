/*
 * Serializable action for video leaving the screen, encoded as the strings "1" through "3".
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VideoOutOfScreenAction {
    @SerialName("1")
    PAUSE,
    @SerialName("2")
    RESTART,
    @SerialName("3")
    CONTINUE
}
