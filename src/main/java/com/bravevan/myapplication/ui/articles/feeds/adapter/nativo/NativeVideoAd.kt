/*
 * Fills the Nativo video ad template. bindViews stores the video container, the progress spinner,
 * the title and the author line from the layout given by getLayout. The play, restart, preview,
 * date and other slots are fixed at null, so they are never shown. Every playback callback is
 * accepted and ignored, so player state changes nothing in this template.
 */
package com.bravevan.myapplication.ui.articles.feeds.adapter.nativo

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bravevan.myapplication.R
import java.text.DateFormat
import java.util.Date
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.video.VideoEventListener
import net.sydalor.sdk.video.VideoPlaybackError
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.VideoState

/**
 * The Nativo video ad template of the feed lists (registered by FeedsAdapter): video container,
 * buffering spinner, title and sponsor line. Player events need no handling here.
 */
class NativeVideoAd : NtvVideoAdInjectable {

    override lateinit var view: View
    override val playButton: ImageView? = null
    override val restartButton: ImageView? = null
    /**
     * The video container is the only view the SDK needs for playback; it is null until bindViews
     * runs.
     */
    override var videoContainer: FrameLayout? = null
    override var progressBar: ProgressBar? = null
    override val previewTextLabel: TextView? = null
    override var titleLabel: TextView? = null
    override val dateLabel: TextView? = null
    override val isiContentView: FrameLayout? = null
    override var authorLabel: TextView? = null
    override val authorImageView: ImageView? = null
    override val adChoicesImageView: ImageView? = null
    override val shouldPrependAuthorByline: Boolean = false

    /**
     * A single listener object is built with the template, and each of its seven callbacks returns
     * Unit without acting.
     */
    override val videoEventListener: VideoEventListener = object : VideoEventListener {
        override fun onVideoLoaded(player: VideoPlayer) = Unit
        override fun onVideoStateChange(state: VideoState, player: VideoPlayer) = Unit
        override fun onVideoProgress(progress: Long, player: VideoPlayer) = Unit
        override fun onVideoFullscreen(player: VideoPlayer) = Unit
        override fun onVideoExitFullscreen(player: VideoPlayer) = Unit
        override fun onVideoError(error: VideoPlaybackError, player: VideoPlayer) = Unit
        override fun onVideoLearnMore(player: VideoPlayer) = Unit
    }

    /**
     * Only these four lookups fill properties; a layout missing one of the ids leaves that
     * property null.
     */
    override fun bindViews(v: View) {
        view = v
        videoContainer = v.findViewById(R.id.nativo_video_container)
        progressBar = v.findViewById(R.id.nativo_progress)
        titleLabel = v.findViewById(R.id.nativo_title)
        authorLabel = v.findViewById(R.id.nativo_author)
    }

    override fun getLayout(context: Context): Int = R.layout.nativo_feed_video_ad

    /**
     * The same medium-style, default-locale formatting as the native template; a null date stays
     * null.
     */
    override fun formatDate(createdAt: Date?): String? =
        createdAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }

    override fun displaySponsoredIndicators(isSponsored: Boolean) {
        // A sponsored ad shows the author line as its sponsor label. A non-sponsored ad removes
        // the line from the layout with GONE rather than leaving a blank gap.
        authorLabel?.visibility = if (isSponsored) View.VISIBLE else View.GONE
    }
}
