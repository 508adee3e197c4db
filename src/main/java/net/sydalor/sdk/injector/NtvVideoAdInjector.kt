/*
 * Binds video ad data to a video injectable: text labels, author image, date, sponsored
 * indicators, AdChoices icon and default play and restart icons. Scroll-to-play ads reuse or
 * lazily create the ad's video player and start its autoplay timer. Other ad types get a static
 * preview image with a visible play button. It then schedules ISI injection through Utils and sets
 * the click listener. Failures invalidate the ad data and make canRecycle return false, and
 * recycleAd cleans the surface of the recyclable ad's player.
 */
package net.sydalor.sdk.injector

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.nativo.VideoAdChoicesClickListener
import app.nativo.VideoAdClickListener
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvAdData.AdType
import net.sydalor.sdk.NtvAdData.NtvCropMode
import com.bravevan.myapplication.R
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.utils.NtvUtils
import net.sydalor.sdk.video.VastVideoPlayer
import net.sydalor.sdk.video.VideoPlayer

internal class NtvVideoAdInjector<T : NtvVideoAdInjectable>(override val injectableClass: Class<in T>) :
    NtvBaseInjector<T>() {

    companion object {

        /**
         * Picks VastVideoPlayer when the ad has a VAST tag or a VAST URL and the plain VideoPlayer
         * only when both are null; if construction throws, the ad is invalidated and null is
         * returned.
         */
        fun createVideoPlayer(data: NtvAdData, videoInjectable: NtvVideoAdInjectable): VideoPlayer? {
            try {
                return if (data.vastTag == null && data.vastUrl == null) {
                    VideoPlayer(data, videoInjectable)
                } else {
                    VastVideoPlayer(data, videoInjectable)
                }
            } catch (t: Exception) {
                Log.errorWithCause("Failed to create video player", t)
                CoreCompositeError(
                    t,
                    "${NtvVideoAdInjector::class.simpleName} createVideoPlayer"
                ).let {
                    CoreErrorReporting.reportError(it)
                }
                data.setInvalid(t)
            }
            return null
        }
    }

    /**
     * Returns true when binding finishes; any exception is logged, reported and invalidates the
     * ad, and the method returns false.
     */
    override fun canRecycle(injectable: NtvInjectable, data: NtvAdData): Boolean {
        try {
            injectable as NtvVideoAdInjectable
            bindRecyclerItemView(injectable, injectable.titleLabel)

            injectable.titleLabel?.text = data.title
            injectable.authorLabel?.text =
                if (injectable.shouldPrependAuthorByline) "By " + data.authorName else data.authorName
            val previewTextLabel: TextView? = injectable.previewTextLabel
            previewTextLabel?.text = data.previewText
            NtvUtils.resizeAndSetImage(
                data.authorImageURL,
                injectable.authorImageView,
                NtvCropMode.ASPECT_FIT,
                false
            )

            if (injectable.dateLabel != null) {
                // The injectable's own formatter takes priority; if it returns null, a
                // year-month-day pattern with hyphens in the US locale is used, with the current
                // time standing in for a missing date.
                val dateText = injectable.formatDate(data.date)
                    ?: SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).format(data.date ?: Date())
                injectable.dateLabel!!.text = dateText
            }
            injectable.displaySponsoredIndicators(true)
            // The icon image always comes from one fixed address; adChoicesUrl only decides
            // whether the icon is clickable or hidden.
            if (injectable.adChoicesImageView != null) {
                if (data.adChoicesUrl != null) {
                    NtvUtils.resizeAndSetImage("https://cdn.example/adChoices.png", injectable.adChoicesImageView, NtvCropMode.ASPECT_FIT, false)
                    injectable.adChoicesImageView!!.isClickable = true
                    injectable.adChoicesImageView!!.setOnClickListener(VideoAdChoicesClickListener(data, injectable))
                } else {
                    injectable.adChoicesImageView!!.visibility = View.GONE
                }
            }

            // Default icons are applied only when the layout did not already provide a drawable,
            // so custom icons are kept.
            injectable.playButton?.apply {
                if (drawable == null) {
                    setImageResource(R.drawable.ntv_play_arrow)
                }
            }
            injectable.restartButton?.apply {
                if (drawable == null) {
                    setImageResource(R.drawable.ntv_replay)
                }
            }

            // An existing player is pointed at this injectable first, so a reused ad draws into
            // the views it is bound to now.
            data.videoPlayer?.setVideoInjectable(injectable)

            // For scroll-to-play, the player is created only once per ad data; if creation fails
            // it stays null and the safe call skips the timer.
            if (data.adType === AdType.VIDEO_SCROLL_TO_PLAY) {
                if (data.videoPlayer == null) {
                    data.videoPlayer = createVideoPlayer(data, injectable)
                }
                data.videoPlayer?.autoplayTimerIfNeeded()
            } else {
                // Other types start in a click-to-play state: spinner and restart hidden, play
                // button shown.
                injectable.progressBar?.visibility = View.GONE
                injectable.playButton?.visibility = View.VISIBLE
                injectable.restartButton?.visibility = View.GONE

                val previewImageUrl = data.previewImageURL
                if (previewImageUrl != null) {
                    // The "previewImg" tag lets a recycled container reuse one preview view
                    // instead of adding another on each bind.
                    var previewImageView = injectable.videoContainer?.findViewWithTag<ImageView>("previewImg")
                    if (previewImageView == null) {
                        previewImageView = ImageView(injectable.view.context)
                        previewImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        previewImageView.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        previewImageView.tag = "previewImg"
                        previewImageView.id = View.generateViewId()
                        // Index 0 puts the preview behind the container's other children, so the
                        // play button stays drawn on top.
                        injectable.videoContainer?.addView(previewImageView, 0)
                    }
                    previewImageView.visibility = View.VISIBLE
                    // Uses ASPECT_FILL here, while the author and AdChoices images use ASPECT_FIT.
                    NtvUtils.resizeAndSetImage(
                        previewImageUrl,
                        previewImageView,
                        NtvCropMode.ASPECT_FILL,
                        true
                    )
                }
            }

            // Runs asynchronously after a delay, so this method returns before ISI setup finishes;
            // ISI failures invalidate the ad later.
            Utils.injectOrRemoveISI(injectable.videoContainer, data, injectable)

            // The click listener covers the whole ad view, not only the video area.
            injectable.view.setOnClickListener(VideoAdClickListener(data, this, injectable))
            return true
        } catch (t: Exception) {
            "Failed to inject native video ad with class: ${injectableClass.name}".also {
                Log.errorWithCause(it, t)
                CoreCompositeError(
                    t,
                    "${NtvVideoAdInjector::class.simpleName} injectWithAd"
                ).let {
                    CoreErrorReporting.reportError(it)
                }
            }

            data.setInvalid(t)
        }
        return false
    }

    override fun recycleAd(injectable: NtvInjectable, data: NtvAdData, recyclableAd: NtvAdData?) {
        super.recycleAd(injectable, data, recyclableAd)

        // Only the recyclable ad's player is cleaned; a null recyclableAd or player skips the
        // call.
        recyclableAd?.videoPlayer?.cleanSurface()
    }
}
