/*
 * Holds, for each of twelve video events, an optional list of strings decoded by
 * kotlinx.serialization from the JSON key named in its SerialName. A key absent from the input
 * leaves its field null. The hand-written equals, hashCode and toString compare, hash and print
 * all twelve lists, so two instances with the same lists behave as one value in sets and maps.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VideoTrackingEvents (
    @SerialName("videoStart")val videoStart: List<String>? = null,
    @SerialName("videoEnd")val videoEnd: List<String>? = null,
    @SerialName("click")val click: List<String>? = null,
    @SerialName("pause")val pause: List<String>? = null,
    @SerialName("resume")val resume: List<String>? = null,
    @SerialName("fullscreen")val fullscreen: List<String>? = null,
    @SerialName("exitFullscreen")val exitFullscreen: List<String>? = null,
    @SerialName("mute")val mute: List<String>? = null,
    @SerialName("unmute")val unmute: List<String>? = null,
    @SerialName("adHeadlineCick")val adHeadlineCick: List<String>? = null,
    @SerialName("loaded")val loaded: List<String>? = null,
    @SerialName("expand")val expand: List<String>? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTrackingEvents) return false

        // List equality compares elements in order, and a null list never equals an empty one.
        if (videoStart != other.videoStart) return false
        if (videoEnd != other.videoEnd) return false
        if (click != other.click) return false
        if (pause != other.pause) return false
        if (resume != other.resume) return false
        if (fullscreen != other.fullscreen) return false
        if (exitFullscreen != other.exitFullscreen) return false
        if (mute != other.mute) return false
        if (unmute != other.unmute) return false
        if (adHeadlineCick != other.adHeadlineCick) return false
        if (loaded != other.loaded) return false
        if (expand != other.expand) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0 but an empty list as 1, keeping them apart here as in equals; each
        // later field multiplies the total by 31, with Int overflow wrapping.
        var result = videoStart?.hashCode() ?: 0
        result = 31 * result + (videoEnd?.hashCode() ?: 0)
        result = 31 * result + (click?.hashCode() ?: 0)
        result = 31 * result + (pause?.hashCode() ?: 0)
        result = 31 * result + (resume?.hashCode() ?: 0)
        result = 31 * result + (fullscreen?.hashCode() ?: 0)
        result = 31 * result + (exitFullscreen?.hashCode() ?: 0)
        result = 31 * result + (mute?.hashCode() ?: 0)
        result = 31 * result + (unmute?.hashCode() ?: 0)
        result = 31 * result + (adHeadlineCick?.hashCode() ?: 0)
        result = 31 * result + (loaded?.hashCode() ?: 0)
        result = 31 * result + (expand?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all twelve fields, null ones as the text null.
     */
    override fun toString(): String {
        return "VideoTrackingEvents(" +
                "videoStart=$videoStart, " +
                "videoEnd=$videoEnd, " +
                "click=$click, " +
                "pause=$pause, " +
                "resume=$resume, " +
                "fullscreen=$fullscreen, " +
                "exitFullscreen=$exitFullscreen, " +
                "mute=$mute, " +
                "unmute=$unmute, " +
                "adHeadlineCick=$adHeadlineCick, " +
                "loaded=$loaded, " +
                "expand=$expand)"
    }
}
