package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines the list type for ListBlock elements.
 */
@Serializable
enum class ListTypeDto {
    /**
     * Values decode only from these lowercase names, so any other list type in the payload fails
     * deserialization.
     */
    @SerialName("ordered")
    ORDERED,
    @SerialName("unordered")
    UNORDERED;

    /**
     * The empty companion object serves as a receiver for extensions.
     */
    companion object
}
