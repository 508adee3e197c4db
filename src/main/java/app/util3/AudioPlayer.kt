/*
 * Keeps one shared MediaPlayer plus a Compose-observable playing flag and preparation fields that
 * callers update.
 */
package app.util3

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf

/** Global audio player state with a helper to stop playback. */
object AudioPlayer {
    val playingState = mutableStateOf(false)
    var player: MediaPlayer? = null
    var prepared = false
    var preparedPosition = 0
    var preparedListener: MediaPlayer.OnPreparedListener? = null

    fun stopPlayback() {
        // A paused or null player is left as is, and playingState unchanged.
        if (player != null && player!!.isPlaying) {
            player?.stop()
            player?.reset()
            playingState.value = false
        }
    }
}
