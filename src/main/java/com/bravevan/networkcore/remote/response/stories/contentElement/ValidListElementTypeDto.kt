package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a valid list element type. Currently, it includes list and text.
 */
@Serializable
enum class ValidListElementTypeDto {
    /**
     * Only the lowercase wire values "list" and "text" decode; any other type string fails
     * deserialization.
     */
    @SerialName("list")
    LIST,

    @SerialName("text")
    TEXT,
}
