/*
 * The two ways a video can be scaled: Fit or Fill.
 */
package net.sydalor.sdk.video

enum class VideoResizeMode {
    Fit,
    Fill
}
