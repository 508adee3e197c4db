/*
 * Supplies the fullscreen video layout and connects its views to a VideoPlayer. bindViews must run
 * first, because it fills every lateinit view field and reads the orientation once. After that,
 * the event listener updates the play/pause icon, buffering spinner, time labels and seek bar as
 * the player reports state and progress. The player reference is set only when onVideoFullscreen
 * arrives, which also attaches the seek bar listener; onVideoExitFullscreen detaches it. In
 * landscape, one coroutine job fades the controls out three seconds after binding, a tap or a
 * seek, and showControls cancels that job.
 */
package net.sydalor.sdk.video.fullscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bravevan.myapplication.R
import net.sydalor.sdk.injectable.NtvFullscreenVideoInjectable
import net.sydalor.sdk.video.VideoEventListener
import net.sydalor.sdk.video.VideoPlaybackError
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.VideoState

class FullscreenVideoInjectable : NtvFullscreenVideoInjectable {
    private lateinit var rootView: View

    override lateinit var surfaceView: SurfaceView
    override lateinit var titleLabel: TextView
    override lateinit var authorLabel: TextView
    override lateinit var previewTextLabel: TextView
    override lateinit var learnMoreButton: Button
    override lateinit var shareButton: Button
    override lateinit var exitButton: ImageButton
    private lateinit var currentTimeView: TextView
    private lateinit var durationTimeView: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var playPauseButton: ImageButton
    private lateinit var bufferingProgressBar: ProgressBar

    // Optional container of the playback controls, faded out in landscape
    private var controlsView: View? = null
    /**
     * Assigned only in bindViews, so the landscape auto-hide follows the orientation that was
     * current when the views were bound.
     */
    private var orientation = 0
    /**
     * Shared by hideControlsIfLandscape and showControls; each hide cancels the previous job
     * before launching, so one fade at most is pending.
     */
    private var hideJob: Job? = null

    /**
     * Null until onVideoFullscreen, so before that a play/pause tap does nothing.
     */
    private var player: VideoPlayer? = null
    /**
     * Its callbacks write to lateinit views and must not fire before bindViews.
     */
    override val eventListener: VideoEventListener = FullScreenVideoEventListener()

    override fun bindViews(rootView: View) {
        this.rootView = rootView
        surfaceView = rootView.findViewById(R.id.video_surface)
        titleLabel = rootView.findViewById(R.id.title_label)
        authorLabel = rootView.findViewById(R.id.author_label)
        previewTextLabel = rootView.findViewById(R.id.subtitle_label)
        learnMoreButton = rootView.findViewById(R.id.learn_more)
        seekBar = rootView.findViewById(R.id.seekBar)
        currentTimeView = rootView.findViewById(R.id.current_time_tv)
        durationTimeView = rootView.findViewById(R.id.total_time_tv)
        shareButton = rootView.findViewById(R.id.share)
        playPauseButton = rootView.findViewById(R.id.play_pause)
        exitButton = rootView.findViewById(R.id.exit)
        bufferingProgressBar =
            rootView.findViewById(R.id.buffering)
        
        // The layout may or may not contain a single container for the controls
        controlsView = rootView.findViewById(R.id.bottom_controls)
        
        // Enable controls visibility logic for landscape mode
        
        orientation = rootView.resources.configuration.orientation
        // Starts the countdown straight after binding so landscape controls fade without a tap; in
        // portrait this call does nothing.
        hideControlsIfLandscape()

        // Remove the button's default background
        playPauseButton.setBackgroundResource(0)

        // Attach Click Listeners
        playPauseButton.setOnClickListener {
            // Play pauses; any other state, including Finished and Buffering, calls play.
            player?.let { videoPlayer ->
                if (videoPlayer.getVideoState() == VideoState.Play) videoPlayer.pause() else videoPlayer.play()
            }
        }

        // Tapping the video shows the controls again
        surfaceView.setOnClickListener {
            showControls()
            // Re-arms the three-second countdown so the controls fade again after each tap.
            hideControlsIfLandscape()
        }
    }

    // Hides the controls after a delay in landscape mode
    private fun hideControlsIfLandscape() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Cancelling first makes repeated taps restart the countdown instead of stacking
            // fades.
            hideJob?.cancel()
            // Start a coroutine to hide controls after 3 seconds
            hideJob = CoroutineScope(Dispatchers.Default).launch {
                delay((3 * 1000).toLong()) // 3 seconds
                if (isActive) {
                    // Fade out the controls on the main thread
                    withContext(Dispatchers.Main) {
                        try {
                            // Fades alpha to 0 over 500 ms and then sets GONE so the hidden
                            // controls stop taking touches; without a container nothing fades
                            // here.
                            controlsView?.animate()?.alpha(0f)?.setDuration(500)
                                ?.setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        controlsView?.visibility = View.GONE
                                    }
                                })
                        } catch (e: Exception) {
                            // Fallback if animation fails
                            controlsView?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // Shows the controls and cancels a pending hide
    private fun showControls() {
        hideJob?.cancel()
        // The return inside let leaves showControls itself, so the per-view loop runs only when
        // the layout has no bottom_controls container.
        controlsView?.let { container ->
             container.visibility = View.VISIBLE
             // Alpha is reset because a finished or interrupted fade leaves it at 0, and VISIBLE
             // alone would keep the controls invisible.
             container.alpha = 1f
             return
        }

        // Fallback to individual views if container not found
        val views = listOf(
            playPauseButton,
            seekBar,
            currentTimeView,
            durationTimeView,
            titleLabel,
            authorLabel,
            previewTextLabel,
            learnMoreButton,
            shareButton,
            exitButton
        )
        
        for (view in views) {
            view.visibility = View.VISIBLE
            view.alpha = 1f
        }
    }



    override fun getLayout(context: Context): Int {
        // Read at each call, so the layout matches the orientation at inflation time, while the
        // auto-hide keeps the orientation read in bindViews.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) R.layout.nativo_full_screen_fragment_land else R.layout.nativo_full_screen_fragment_port
    }

    /**
     * Treats seek bar progress as a percentage of player.duration and converts it to milliseconds.
     */
    inner class SeekBarChangedListener(private val player: VideoPlayer) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // For example, progress 25 on a 120000 ms video gives 30000 ms, shown as "00:30".
            // fromUser is not checked, so playback updates also rewrite the label.
            val timeToSeek = player.duration * progress / 100
            currentTimeView.text = formatTime(timeToSeek)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Pauses while dragging, and showControls cancels any pending fade so the controls
            // stay up during the drag.
            player.pause()
            showControls()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.let {
                // Same mapping as onProgressChanged, with the multiplication done first. Playback
                // always resumes after the seek, whatever the state before the drag.
                val timeToSeek = it.progress * player.duration / 100
                player.seekTo(timeToSeek)
                player.play()
                hideControlsIfLandscape() // Start the auto-hide timer after touch ends
            }
        }
    }

    inner class FullScreenVideoEventListener : VideoEventListener {
        override fun onVideoStateChange(state: VideoState, player: VideoPlayer) {
            // Only Play hides the buffering spinner and refreshes the duration label. Buffering
            // shows the spinner without changing the icon, Finished shows replay, and every other
            // state shows the play icon.
            when (state) {
                VideoState.Play -> {
                    playPauseButton.setImageResource(R.drawable.nativo_icon_pause)
                    durationTimeView.text = formatTime(player.duration)
                    bufferingProgressBar.visibility = View.INVISIBLE
                }

                VideoState.Finished -> playPauseButton.setImageResource(R.drawable.nativo_icon_replay)
                VideoState.Buffering -> {
                    bufferingProgressBar.visibility = View.VISIBLE
                }

                else -> playPauseButton.setImageResource(R.drawable.nativo_icon_play_white)
            }
        }

        override fun onVideoProgress(progress: Long, player: VideoPlayer) {
            // Both positions are cut to whole seconds before dividing. For example, 30500 ms of
            // 120000 ms gives 30/120*100 = 25; the secondary progress shows the buffered position
            // the same way.
            seekBar.progress = ((progress / 1000).toDouble() / (player.duration / 1000) * 100).toInt()
            seekBar.secondaryProgress =
                ((player.bufferPosition / 1000).toDouble() / (player.duration / 1000) * 100).toInt()
        }

        override fun onVideoLearnMore(player: VideoPlayer) {}
        override fun onVideoError(error: VideoPlaybackError, player: VideoPlayer) {}
        override fun onVideoFullscreen(player: VideoPlayer) {
            // Stores the player for the play/pause button and binds a new seek listener to it.
            this@FullscreenVideoInjectable.player = player
            val seekBarChangedListener = SeekBarChangedListener(player)
            seekBar.setOnSeekBarChangeListener(seekBarChangedListener)
        }

        override fun onVideoExitFullscreen(player: VideoPlayer) {
            // Only the seek listener is removed; the player field keeps its reference.
            seekBar.setOnSeekBarChangeListener(null)
        }

        override fun onVideoLoaded(player: VideoPlayer) {}
    }

    /**
     * Reading this before bindViews throws, since rootView is lateinit.
     */
    override val view: View
        get() = this.rootView

    override val theme: Int
        get() = R.style.Theme_App_FullscreenDialog

    /**
     * Splits milliseconds into hours, minutes and seconds, and shows hours only when they are
     * nonzero. For example, 3725000 ms is 3725 s, giving "1:02:05", and 65000 ms gives "01:05".
     * Minutes wrap at 60 because hours take the rest.
     */
    private fun formatTime(durationMs: Long): String {
        val sb = StringBuilder()
        val formatter = Formatter(sb, Locale.getDefault())
        val totalSeconds = durationMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        sb.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }


}
