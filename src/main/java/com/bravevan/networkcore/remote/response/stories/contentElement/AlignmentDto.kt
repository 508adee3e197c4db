/*
 * Serializable alignment values, each read and written as its lowercase name, such as left or
 * center.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AlignmentDto {
    @SerialName("left")
    LEFT,

    @SerialName("right")
    RIGHT,

    @SerialName("center")
    CENTER,

    @SerialName("none")
    NONE,
}
