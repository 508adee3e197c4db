/*
 * Drives one VAST video ad on a TextureView as an ExoPlayer listener, turning player events into
 * VastListener calls for the document. loadAd takes the first sorted media file, caches it through
 * the provider on an IO coroutine and then reports the start on the main thread. A STATE_READY
 * event can report the start instead, and adActive stops the other path from repeating it. While
 * playing, a coroutine in scope polls position and duration every 200 ms, and size changes refit
 * the view's transform.
 */
package com.valtator.render

import android.graphics.Matrix
import android.util.Log
import android.view.TextureView
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import core.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tracking.VastListener
import vast.VideoLayoutListener
import kotlin.math.min

internal class ExoVastVideoPlayer(
    internal val auctionId: String,
    internal val textureView: TextureView,
    internal val provider: VastVideoRenderer.PlayerProvider,
    internal val document: VastDocument,
    internal val bandWidth: Int,
) : Player.Listener {
    /**
     * Not assigned here; updatePosition does nothing until it is set.
     */
    internal var player: ExoPlayer? = null
    /**
     * Becomes true on the first transition to playing, so the first-play branch of
     * onIsPlayingChanged runs once.
     */
    internal var started = false
    /**
     * Set by loadAd and cleared once onStarted is sent, by the cache coroutine or by STATE_READY;
     * STATE_READY clears it even when it sends nothing.
     */
    internal var adActive = false
    internal var released = false
    internal var loadJob: Job? = null
    internal var playbackJob: Job? = null

    internal var videoSize: VideoSize? = null
    /**
     * Milliseconds read from the player; duration stays C.TIME_UNSET, a negative value, until a
     * known duration is read.
     */
    internal var position = 0L
    internal var duration = C.TIME_UNSET
    internal var errorCount = 0

    internal var mediaUrl: String? = null

    internal val listeners = mutableListOf<VastListener>()

    /**
     * Computed on first access and reused, so loadAd and MediaSourceFactory see the same first
     * file.
     */
    internal val mediaFiles by lazy { CreativeMediaFileCollector(this).invoke() }

    internal val mediaSource by lazy { MediaSourceFactory(this).invoke() }
    internal val matrix = Matrix()
    /**
     * Main-thread scope for the load and polling coroutines; onVolumeChanged stops reporting once
     * it is cancelled.
     */
    internal val scope = MainScope()

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val w = videoSize.width
        val h = videoSize.height
        // Example: a 1080x1920 view and 1920x1080 video give scaleX 0.5625 and scaleY about 1.78,
        // so scale is 0.5625 and the video fits the width.
        val scaleX = textureView.width.toFloat() / w
        val scaleY = textureView.height.toFloat() / h

        val scale = min(scaleX, scaleY)

        // Fit the video inside the view and center it
        textureView.getTransform(matrix).apply {
            // setScale replaces the fetched transform; TextureView stretches frames to its bounds,
            // so w / viewWidth undoes that first, giving 1.0 and about 0.316 in the example, a
            // 1080x607.5 picture.
            setScale(w / textureView.width.toFloat() * scale, h / textureView.height.toFloat() * scale)
            // In the example this shifts by 0 horizontally and (1920 - 607.5) / 2 = 656.25
            // vertically.
            postTranslate((textureView.width - w * scale) / 2, (textureView.height - h * scale) / 2)
        }.also {
            textureView.setTransform(it)
            this.videoSize = videoSize
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        listeners.forEach {
            it.onFailed(
                document,
                // Maps PlaybackException error codes to VAST errors
                when (error.errorCode) {
                    1003,
                    2001,
                    2002,
                    -> VastError.mediaFileTimeout
                    2003,
                    4004,
                    4005,
                    -> VastError.mediaFileCantBePlayed
                    2004,
                    2005,
                    2006,
                    -> VastError.mediaFileNotFound
                    4003 -> VastError.supportedMediaFileNotFound
                    in 6000..6008 -> VastError.traffickingError
                    else -> VastError.generalLinearError
                },
            )
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            if (started) {
                listeners.forEach { it.onUnmuted(document) }
            } else {
                updatePosition()
                listeners.forEach { it.onPaused(document) }
                started = true
            }
            // A new polling job starts each time playback begins and is cancelled on the next
            // transition to not playing.
            playbackJob = scope.launch {
                while (isActive) {
                    updatePosition()
                    // Until updatePosition has read a known duration, duration is C.TIME_UNSET and
                    // the progress branch is skipped.
                    if (duration <= 0) {
                        listeners.forEach { it.onMuted(document) }
                    } else {
                        listeners.forEach { it.onProgress(position, duration) }
                    }
                    delay(200)
                }
            }
        } else {
            playbackJob?.cancel()
            // Skipped before the first play and whenever the player is not ready, such as while
            // buffering or after the end.
            if (started && player?.playbackState == Player.STATE_READY) {
                listeners.forEach { it.onResumed(document) }
            }
        }
    }

    /**
     * The parameter is used for the failure report, while onStarted reports the constructor's
     * document.
     */
    fun loadAd(document: VastDocument) {
        val mediaUrl = mediaFiles.firstOrNull()?.url
        // With no media files, or a first file without a URL, the ad fails at once and nothing is
        // cached.
        if (mediaUrl == null) {
            log(Log.WARN, "trying to play video with no valid url")
            listeners.forEach { it.onFailed(document, VastError.mediaFileCantBePlayed) }
            return
        }
        log(Log.VERBOSE, "loading vast $mediaUrl")

        this@ExoVastVideoPlayer.mediaUrl = mediaUrl
        adActive = true
        // cacheVideo may block, so it runs on Dispatchers.IO and listeners are called back on the
        // main dispatcher.
        loadJob = scope.launch(Dispatchers.IO) {
            provider.cacheVideo(mediaUrl)
            // Skips reporting if the load job was cancelled or STATE_READY already cleared
            // adActive.
            if (isActive && adActive) {
                scope.launch(Dispatchers.Main) {
                    listeners.forEach { it.onStarted(this@ExoVastVideoPlayer.document) }
                    adActive = false
                }
            }
        }
        textureView.addOnLayoutChangeListener(VideoLayoutListener(this))
    }

    override fun onVolumeChanged(volume: Float) {
        if (!scope.isActive) return
        listeners.forEach { it.onLoaded(document) }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_ENDED -> listeners.forEach { it.onCompleted(document) }
            Player.STATE_BUFFERING -> listeners.forEach { it.onSkipped(document) }
            Player.STATE_READY -> {
                if (adActive) {
                    listeners.forEach { it.onStarted(document) }
                }
                adActive = false
            }
        }
    }

    /**
     * Returns null and leaves position and duration unchanged when there is no player or its
     * duration is unknown; otherwise copies both and returns the player.
     */
    internal fun updatePosition(): ExoPlayer? {
        val player = player?.takeIf { it.duration != C.TIME_UNSET } ?: return null

        position = player.currentPosition
        duration = player.duration
        return player
    }

}
