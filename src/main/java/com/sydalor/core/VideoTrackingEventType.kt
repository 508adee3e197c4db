/*
 * Holds two optional sets of video tracking events, decoded by kotlinx.serialization from the JSON
 * keys content and preroll, where a missing key leaves null; equals, hashCode and toString give
 * value semantics over both fields.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VideoTrackingEventType(
    @SerialName("content")val content: VideoTrackingEvents? = null,@SerialName("preroll")val preroll: VideoTrackingEvents? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTrackingEventType) return false

        if (content != other.content) return false
        if (preroll != other.preroll) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0, matching equals, which treats two null fields as equal.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (preroll?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoTrackingEventType(content=$content, preroll=$preroll)"
    }


}
