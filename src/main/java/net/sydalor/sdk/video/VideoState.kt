/*
 * Playback states passed to listeners through onVideoStateChange.
 */
package net.sydalor.sdk.video

enum class VideoState {
    Init,
    Play,
    Pause,
    Finished,
    Buffering,
    Invalid
}
