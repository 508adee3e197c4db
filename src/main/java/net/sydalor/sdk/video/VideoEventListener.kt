/*
 * Callbacks a VideoPlayer sends to its listener for loading, state changes, progress, fullscreen
 * changes, errors and learn-more taps; each one passes the player that raised it.
 */
package net.sydalor.sdk.video

interface VideoEventListener {
    fun onVideoLoaded(player: VideoPlayer)
    fun onVideoStateChange(state: VideoState, player: VideoPlayer)
    fun onVideoProgress(progress: Long, player: VideoPlayer)
    fun onVideoFullscreen(player: VideoPlayer)
    fun onVideoExitFullscreen(player: VideoPlayer)
    fun onVideoError(error: VideoPlaybackError, player: VideoPlayer)
    fun onVideoLearnMore(player: VideoPlayer)
}
