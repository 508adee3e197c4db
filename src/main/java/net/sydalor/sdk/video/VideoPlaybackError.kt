/*
 * Error code and reason for a failed playback, defaulting to 1000 and "Unknown Error"; toString
 * prints both inside braces.
 */
package net.sydalor.sdk.video

class VideoPlaybackError(
        var errCode: Int = 1000,
        var reason: String = "Unknown Error"
) {
    override fun toString(): String {
        return "VideoPlaybackError{" +
                " errorCode=" + errCode +
                ", reason='" + reason + '\'' +
                " }"
    }
}
