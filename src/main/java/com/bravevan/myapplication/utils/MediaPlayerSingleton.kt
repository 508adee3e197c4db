package com.bravevan.myapplication.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.IOException

/**
 * The one MediaPlayer behind the article audio blocks. Its playing state is Compose state, so
 * every audio block shows play or pause for the shared player.
 */
object MediaPlayerSingleton {

    /**
     * Created on first use by getMediaPlayer; every field below describes this one player.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val playing: MutableState<Boolean> = mutableStateOf(false)

    /** True once the current source has finished preparing. */
    private var prepared = false

    /**
     * A repeat of the same URL skips reloading, so another block with the same audio keeps
     * playback and position.
     */
    private var preparedUrl: String? = null

    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null

    fun getMediaPlayer(): MediaPlayer = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }

    /**
     * Returns the live state itself, so composables recompose when it changes.
     */
    fun isPlaying(): MutableState<Boolean> = playing

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        onPreparedListener = listener
    }

    /** Length of the prepared source in milliseconds; 0 before preparation. */
    fun getAudioDuration(): Int = if (prepared) getMediaPlayer().duration else 0

    /**
     * Loads [url] into the player unless it is already the loaded source. An address the player
     * refuses leaves it empty: the block stays paused and play does nothing.
     */
    fun prepareAudio(url: String) {
        if (url == preparedUrl) return
        val player = getMediaPlayer()
        // reset() returns the player to the idle state that setDataSource needs. The flags are
        // cleared before anything here can fail.
        player.reset()
        prepared = false
        preparedUrl = null
        // Attributes must be set before preparation, so they go in right after reset.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        try {
            player.setDataSource(url)
        } catch (e: IOException) {
            // Drops the half-set source. preparedUrl stays null, so the same URL is tried again on
            // the next call.
            player.reset()
            return
        } catch (e: IllegalArgumentException) {
            player.reset()
            return
        }
        // Set on each load. It marks prepared before passing on, so startAudio only plays a
        // finished source.
        player.setOnPreparedListener {
            prepared = true
            onPreparedListener?.onPrepared(it)
        }
        // Set before preparation ends, so a repeat call while it is still preparing does not start
        // it over.
        preparedUrl = url
        player.prepareAsync()
    }

    fun startAudio() {
        // A play pressed before preparation ends is dropped, not queued, and playing stays false.
        if (!prepared) return
        getMediaPlayer().start()
        playing.value = true
    }

    fun pauseAudio() {
        // With no player yet, playing is left unchanged.
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause()
        playing.value = false
    }

    /** Stops playback and drops the loaded source, so the next prepareAudio loads it again. */
    fun stopAudio() {
        val player = mediaPlayer
        if (player != null) {
            if (player.isPlaying) player.stop()
            player.reset()
        }
        prepared = false
        preparedUrl = null
        playing.value = false
    }
}
