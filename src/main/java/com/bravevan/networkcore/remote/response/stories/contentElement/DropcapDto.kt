/*
 * Serializable enum with one constant, LETTER, whose serialized name is "letter".
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DropcapDto {
    @SerialName("letter")
    LETTER;

    companion object
}
