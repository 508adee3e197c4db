/*
 * Binds the native_ad_video layout for a video ad. Beside the text, image and ad-choices views, it
 * keeps references to the play, restart and progress controls and to the frame that will host the
 * player. bindViews fills all of these from the inflated root and must run before any getter,
 * getVideoContainer included, touches them. formatDate returns null rather than text, and
 * getVideoEventListener gives the SDK a listener for player events.
 */
package app.nativead.injectable

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.util.Date
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.video.VideoEventListener
import net.sydalor.sdk.video.VideoPlaybackError
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.VideoState

class VideoNativeAdInjectable : NtvVideoAdInjectable {

    override lateinit var view: View
    override lateinit var titleLabel: TextView
    override lateinit var authorLabel: TextView
    override lateinit var authorImageView: ImageView
    override lateinit var adChoicesImageView: ImageView
    /**
     * Backing field exposed read-only through isiContentView, so the view can be set inside
     * bindViews.
     */
    private lateinit var _isiContentView: FrameLayout

    override val isiContentView: FrameLayout
        get() = _isiContentView

    override lateinit var previewTextLabel: TextView
    override lateinit var dateLabel: TextView
    override lateinit var playButton: ImageView
    override lateinit var progressBar: ProgressBar
    override lateinit var restartButton: ImageView
    /**
     * Private because it is handed out only through getVideoContainer, which needs bindViews to
     * have run first.
     */
    private lateinit var videoFrame: FrameLayout

    override fun getLayout(context: Context): Int = R.layout.native_ad_video

    override val shouldPrependAuthorByline: Boolean = true

    override fun bindViews(v: View) {
        this.view = v
        titleLabel = v.findViewById(R.id.ad_title)
        authorLabel = v.findViewById(R.id.ad_author)
        authorImageView = v.findViewById(R.id.ad_author_image)
        previewTextLabel = v.findViewById(R.id.ad_preview_text)
        adChoicesImageView = v.findViewById(R.id.ad_choices_image_view)
        dateLabel = v.findViewById(R.id.ad_date)
        playButton = v.findViewById(R.id.play_button)
        restartButton = v.findViewById(R.id.restart_button)
        progressBar = v.findViewById(R.id.progress_bar)
        videoFrame = v.findViewById(R.id.video)
        _isiContentView = v.findViewById(R.id.ntv_isi_content_frame_d4f3627d3c65f0cd)

        // The safe call skips the colour step when the layout has no card view. The other lookups
        // have no such guard.
        v.findViewById<CardView>(R.id.card)?.setBackgroundColor(Color.LTGRAY)
    }

    /**
     * Returns null for every input, unlike the layout classes, which return empty text.
     */
    override fun formatDate(date: Date?): String? {
        return null
    }

    override fun displaySponsoredIndicators(display: Boolean) {
    }

    override fun getVideoContainer(): FrameLayout = videoFrame

    /**
     * The expression body builds a new listener object on every call, so two calls never give back
     * the same instance.
     */
    override fun getVideoEventListener(): VideoEventListener = object : VideoEventListener {
        override fun onVideoLoaded(player: VideoPlayer) {}
        override fun onVideoError(error: VideoPlaybackError, player: VideoPlayer) {}
        override fun onVideoFullscreen(player: VideoPlayer) {}
        override fun onVideoExitFullscreen(player: VideoPlayer) {}
        override fun onVideoLearnMore(player: VideoPlayer) {}
        override fun onVideoProgress(progress: Long, player: VideoPlayer) {}
        override fun onVideoStateChange(state: VideoState, player: VideoPlayer) {}
    }
}
