/*
 * Drives one ad video through a Media3 ExoPlayer bound to a SurfaceView inside the ad's container.
 * It turns player callbacks into a VideoState, shows or hides overlay views for that state, and
 * tells registered listeners. Playback starts from an explicit play(), from the first ready event,
 * from fullscreen launch, or from scroll-to-play visibility checks that run a pausable timer. On a
 * load or playback error it moves through videoSources in order until one works or all fail. The
 * constructor registers the tracker, ExoPlayer listener, process lifecycle observer, surface
 * scroll listener and volume receiver; releasePlayer undoes them.
 */
package net.sydalor.sdk.video

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreUtil
import com.sydalor.core.Log
import com.sydalor.core.VideoOnClickAction
import com.sydalor.core.VideoOutOfScreenAction
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.sydalor.sdk.NtvAdData
import com.bravevan.myapplication.R
import net.sydalor.sdk.analytics.NtvVideoTracker
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.utils.NtvDebouncer
import net.sydalor.sdk.utils.NtvUtils
import net.sydalor.sdk.utils.PausableTimer
import net.sydalor.sdk.video.fullscreen.FullScreenVideoDialogFragment

open class VideoPlayer(adData: NtvAdData, injectable: NtvVideoAdInjectable) {

    /**
     * The setter runs applyVideoState on every assignment, so each change notifies listeners and
     * redraws overlays. The initializer skips the setter, which is why init calls
     * applyVideoState(state) itself.
     */
    private var state: VideoState = VideoState.Init
    set(value) {
        field = value
        applyVideoState(value)
    }

    /**
     * Interval of the progress flow; at 250 ms listeners get about four onVideoProgress calls per
     * second.
     */
    private val positionPollIntervalMs = 250L
    /**
     * Stays true until ExoPlayer first reports ready. That event fires onVideoLoaded and play()
     * once, and the resume observer skips autoplay checks until then.
     */
    private var pendingInitialLoad = true
    private var resizeMode = VideoResizeMode.Fit
    /**
     * While true, scroll-to-play autoplay is skipped and mute tracking is not fired. onScroll
     * clears it when the out-of-screen action is RESTART.
     */
    private var hasBeenClicked = false
    private var tracker: NtvVideoTracker? = null
    /**
     * Index into videoSources of the item being prepared. Only loadNextSource changes it, and only
     * upward.
     */
    private var currentSourceIndex = 0
    private var surfaceView: SurfaceView? = null
    private var injectable: NtvVideoAdInjectable = injectable
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * The non-null assertion throws during construction if CoreUtil.appContext is unset. If the
     * cast fails the value is null, and audio-focus calls are skipped.
     */
    private val audioManager = CoreUtil.appContext!!.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private var positionPollingJob: Job? = null

    /**
     * Scroll events reach onScroll only through this debouncer, which is set to 500 ms.
     */
    private val debouncer = NtvDebouncer(500L) { onScroll() }
    /**
     * Fallback fraction when settings give no threshold. It is multiplied by 100 before
     * comparison, so 0.5 means 50 percent visible.
     */
    private val visibilityThreshold = 0.5f // 50%
    /**
     * Held weakly so this player does not keep the ad data alive. Every read goes through get()
     * and tolerates null.
     */
    private val adDataRef: WeakReference<NtvAdData> = WeakReference(adData)

    /**
     * One-second connect and read timeouts and a load-error policy built with a retry count of 0
     * make a bad source surface as a player error early. onPlayerError then switches to the next
     * source.
     */
    private val exoPlayer: ExoPlayer = run {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        dataSourceFactory.setConnectTimeoutMs(1000)
        dataSourceFactory.setReadTimeoutMs(1000)
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy(0)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        mediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorPolicy)
        val builder = ExoPlayer.Builder(CoreUtil.appContext!!)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.build()
    }

    /**
     * Built on the first autoplay check, reading minViewableAreaTime at that moment; missing
     * settings give 0. The float is truncated, so 1500.7 becomes 1500. On completion it mutes
     * before playing, so autoplay always starts silent.
     */
    private val autoplayTimer: PausableTimer by lazy {
        val data = adDataRef.get()
        val time = data?.videoAutoPlaySettings?.minViewableAreaTime ?: 0.0f

        PausableTimer(time.toLong()) { timer ->
            Log.debug("Autoplay timer complete. Starting video.")
            mute()
            play()
        }
    }

    /**
     * Captured strongly at construction and may be null. In that case loadNextSource returns at
     * once, and the assertion in loadCurrentSource lands in its catch.
     */
    private val videoSources = adData.videoSources

    /**
     * Added to the inline surface's ViewTreeObserver in prepareSurface and removed in
     * cleanSurface.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        debouncer.trigger()
    }

    /**
     * Mirrors system volume into the player: a volume of 0 mutes, and any other value unmutes if
     * muted. A missing extra reads as 0. The isMuted checks make repeated broadcasts no-ops.
     */
    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                val volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)
                if (volume == 0) {
                    if (!isMuted()) {
                        mute()
                    }
                } else if (isMuted()) {
                    unmute()
                }
            }
        }
    }

    /**
     * Watches the whole process, not one activity. Going to background pauses and fires Total
     * time-on-content with 0. Returning rechecks autoplay only after the first load.
     */
    private val lifecycleListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (!pendingInitialLoad) {
                autoplayTimerIfNeeded()
            }
        }

        override fun onPause(owner: LifecycleOwner){
            pause()
            tracker?.fireTimeOnContentTracking(0, NtvVideoTracker.TimeOnContentType.Total)
        }
    }

    /**
     * Listeners are called in insertion order. Duplicates are not filtered, so adding one twice
     * doubles its callbacks.
     */
    fun addEventListener(listener: VideoEventListener) {
        videoEventListeners.add(listener)
    }

    /**
     * Sizes are in dp scaled by density, so at density 2.0 the icon is 50 px with 10 px margins,
     * pinned bottom-end. The "muted" tag lets getMutedImageView find it instead of adding another.
     * With no container the icon is returned but never attached.
     */
    internal open fun addMutedIcon(): ImageView {
        val context = injectable.view.context
        val mutedImageView = ImageView(context).apply {
            tag = "muted"
            val sizePx = (25f * context.resources.displayMetrics.density).toInt()
            val marginPx = (5f * context.resources.displayMetrics.density).toInt()
            layoutParams = FrameLayout.LayoutParams(sizePx, sizePx).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                bottomMargin = marginPx
                rightMargin = marginPx
            }
            setImageDrawable(context.resources.getDrawable(R.drawable.volume_up, null))
            alpha = 0.65f
        }
        injectable.videoContainer?.addView(mutedImageView)
        return mutedImageView
    }

    /**
     * Applies only to VIDEO_SCROLL_TO_PLAY ads that have not been clicked. minViewableArea is a
     * fraction, so 0.5 needs 50 percent visible. The timer is resumed while visible enough and
     * paused otherwise, and it starts muted playback when it completes.
     */
    internal fun autoplayTimerIfNeeded() {
        val data = adDataRef.get()
        if (data?.adType == NtvAdData.AdType.VIDEO_SCROLL_TO_PLAY && !hasBeenClicked) {
            MainScope().launch {
                val container = getVideoInjectable().videoContainer
                val visiblePercent = NtvUtils.calculateVisiblePercent(container)
                val threshold = this@VideoPlayer.adDataRef.get()?.videoAutoPlaySettings?.let {
                    it.minViewableArea
                } ?: visibilityThreshold

                if (visiblePercent >= (threshold * 100)) {
                    autoplayTimer.resume()
                } else {
                    autoplayTimer.pause()
                }
            }
        }
    }

    /**
     * Listeners are notified first. Then every overlay is hidden and only those the state needs
     * are shown again. Play and Buffering start progress polling; Play also requests audio focus
     * when audible. Pause and Finished stop polling and abandon focus.
     */
    fun applyVideoState(state: VideoState) {
        Log.debug("Video state: ${state.name}")
        videoEventListeners.forEach {
            it.onVideoStateChange(state, this)
        }
        injectable.restartButton?.visibility = View.INVISIBLE
        injectable.playButton?.visibility = View.INVISIBLE
        injectable.restartButton?.visibility = View.INVISIBLE
        injectable.progressBar?.visibility = View.INVISIBLE
        getPreviewImageView()?.visibility = View.INVISIBLE
        getMutedImageView().visibility = View.INVISIBLE
        when(state) {
            VideoState.Init -> {
                injectable.playButton?.visibility = View.VISIBLE
                getPreviewImageView()?.visibility = View.VISIBLE
            }
            VideoState.Play -> {
                startPositionPolling()
                if (exoPlayer.volume == 0f) {
                    getMutedImageView().visibility = View.VISIBLE
                }
                if (!isMuted()) {
                    requestAudioFocus()
                }
            }
            VideoState.Buffering -> {
                startPositionPolling()
                injectable.progressBar?.visibility = View.VISIBLE
            }
            VideoState.Pause -> {
                positionPollingJob?.cancel()
                positionPollingJob = null
                injectable.playButton?.visibility = View.VISIBLE
                audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            }
            VideoState.Finished -> {
                positionPollingJob?.cancel()
                positionPollingJob = null
                injectable.restartButton?.visibility = View.VISIBLE
                audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            }
            VideoState.Invalid -> {
                getPreviewImageView()?.visibility = View.VISIBLE
                // isFullscreen is shared by all players, so an invalid player closes the single
                // fullscreen dialog.
                if (isFullscreen) {
                    FullScreenVideoDialogFragment.getInstance().dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * The index grows before the bounds check. With three sources, a failure at index 2 makes it
     * 3, which hits the else branch. The state becomes Invalid, the ad is marked invalid, the
     * error is reported, and listeners get code 190.
     */
    fun loadNextSource() {
        val sources = videoSources ?: return

        currentSourceIndex++
        if (currentSourceIndex < sources.size) {
            Log.debug("Loading next video index: $currentSourceIndex for ad: ${adDataRef.get()?.adID}")
            loadCurrentSource()
        } else {
            state = VideoState.Invalid
            adDataRef.get()?.setInvalid()
            CoreErrorReporting.reportError(CoreCompositeError(null, "Failed to load all videos", sources.toString()))
            videoEventListeners.forEach {
                it.onVideoError(VideoPlaybackError(190, "Video sources failed to load"), this)
            }
        }
    }

    /**
     * Only prepares the item. Playback starts when ExoPlayer reaches ready and the first-ready
     * branch calls play(). Any exception here, such as null sources or an index out of range, is
     * reported and moves on to the next source.
     */
    open fun loadCurrentSource() {
        try {
            val sources = videoSources!!
            exoPlayer.setMediaItem(MediaItem.fromUri(sources[currentSourceIndex]))
            exoPlayer.prepare()
        } catch (e: Exception) {
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed to load video", if (videoSources != null && videoSources.size > currentSourceIndex) videoSources[currentSourceIndex] else null))
            loadNextSource()
        }
    }

    /**
     * While fullscreen the listener is left alone, because prepareSurface never adds it to the
     * fullscreen surface.
     */
    internal fun cleanSurface() {
        exoPlayer.clearVideoSurface()
        if (!isFullscreen) {
            surfaceView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        }
    }

    /**
     * Requests transient gain with media and movie attributes. The newest request is kept so
     * Pause, Finished and releasePlayer can abandon it. A denial is only logged, and playback goes
     * on.
     */
    fun requestAudioFocus() {
        try {
            val audio = audioManager ?: return
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .build()

            val res = audio.requestAudioFocus(audioFocusRequest!!)
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.debug("Audio focus granted: $audioFocusRequest")
            } else {
                Log.debug("Audio focus denied: $audioFocusRequest")
            }
        } catch (e: Exception) {
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed request audio focus."))
        }
    }

    /**
     * Rebinds the inline surface, found by tag or recreated. The scroll listener is reattached
     * only if isFullscreen is already false.
     */
    internal fun didCloseFullscreen() {
        prepareSurface(getOrCreateSurface())
        videoEventListeners.forEach {
            it.onVideoExitFullscreen(this)
        }
    }

    /**
     * Unless the dialog is only being recreated for a configuration change, entering fullscreen
     * unmutes and plays. UNMUTE_RESTART rewinds to 0 first, and missing settings count as UNMUTE.
     * Listeners are told in either case.
     */
    internal fun didLaunchFullscreen() {
        if (!FullScreenVideoDialogFragment.configurationChanging) {
            val data = adDataRef.get()
            val settings = data?.videoAutoPlaySettings
            val unmuteAction = settings?.let {
                settings.onClickAction
            } ?: VideoOnClickAction.UNMUTE

            if (unmuteAction == VideoOnClickAction.UNMUTE_RESTART) {
                seekTo(0)
            }
            unmute()
            play()
        }
        videoEventListeners.forEach {
            it.onVideoFullscreen(this)
        }
    }

    /**
     * Fits the surface to the video's aspect ratio inside the fullscreen surface or the inline
     * container. With Fill mode or an unknown format, the surface simply matches its parent.
     */
    fun updateSurfaceLayout() {
        try {
            val surfaceView: View?
            val bounds: Int
            val availableHeight: Int
            if (isFullscreen) {
                val injectable = FullScreenVideoDialogFragment.getInstance().getInjectable()
                surfaceView = injectable.surfaceView
                bounds = surfaceView!!.width
                availableHeight = surfaceView.height
            } else {
                surfaceView = this.surfaceView
                bounds = injectable.videoContainer!!.width
                availableHeight = injectable.videoContainer!!.height
            }

            surfaceView?.let { view ->

                val videoWidth = exoPlayer.videoFormat?.width
                val videoHeight = exoPlayer.videoFormat?.height
                if (videoWidth == null || videoHeight == null || resizeMode == VideoResizeMode.Fill) {
                    view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    return
                }

                // Calculate aspect ratio of video
                val aspectRatio = videoHeight.toDouble() / videoWidth
                val calculatedHeight = (bounds * aspectRatio).toInt()

                var newWidth = bounds
                var newHeight = calculatedHeight
                // If the calculated height is not less than the parent's height, adjust width to prevent overflow
                if (availableHeight <= newHeight) {
                    newHeight = availableHeight
                    newWidth = (newHeight / aspectRatio).toInt()
                }

                val parent = view.parent as ViewGroup
                val newLayoutParams: ViewGroup.MarginLayoutParams
                // Keeps the parent's layout family: in a ConstraintLayout the surface is centred
                // by constraints to all four edges, otherwise by FrameLayout gravity.
                if (view.layoutParams is ConstraintLayout.LayoutParams) {
                    val params = ConstraintLayout.LayoutParams(newWidth, newHeight)
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    newLayoutParams = params
                } else {
                    val params = FrameLayout.LayoutParams(newWidth, newHeight)
                    params.gravity = Gravity.CENTER
                    newLayoutParams = params
                }
                view.layoutParams = newLayoutParams
            }

        } catch (e: Exception) {
            Log.warningWithCause("Caught exception adjusting video aspect ratio.", e)
        }
    }


    // Buffered position in milliseconds.
    val bufferPosition: Long
        get() = exoPlayer.bufferedPosition

    /**
     * Comes straight from ExoPlayer, which reports C.TIME_UNSET until the duration is known.
     */
    val duration: Long
        get() = exoPlayer.duration

    internal fun getHasBeenClicked(): Boolean = hasBeenClicked

    /**
     * The icon is created on first use, so calling this, as applyVideoState does, attaches it to
     * the container.
     */
    open fun getMutedImageView(): ImageView {
        return injectable.videoContainer?.findViewWithTag("muted") ?: addMutedIcon()
    }

    val position: Long
        get() = exoPlayer.currentPosition

    internal open fun getPreviewImageView(): ImageView? =
        injectable.videoContainer?.findViewWithTag("previewImg")
    internal fun getTracker(): NtvVideoTracker? = tracker
    internal fun getVideoInjectable() = injectable
    fun getVideoState(): VideoState = state
    internal fun getVideoSurface(): SurfaceView? = surfaceView

    /**
     * Muted means volume exactly 0. mute, unmute, the volume receiver and the Play overlay all
     * depend on this test.
     */
    fun isMuted(): Boolean {
        return exoPlayer.volume == 0f
    }

    /**
     * Pauses, then opens ctaURL with ACTION_VIEW using the context of the ad's associated view.
     * Launch failures are only logged.
     */
    internal open fun learnMore() {
        val data: NtvAdData = adDataRef.get() ?: return
        val context: Context? = data.associatedInjectable?.view?.context
        if (context != null) {
            pause()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.ctaURL))
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Log.error("Failed to launch learnMore: $e")
            }
        } else {
            Log.error("Could not find context associated with ad data: $data view:${data.associatedInjectable?.view}")
        }
    }

    /**
     * Does nothing when already muted. Mute tracking fires only before the user has clicked.
     */
    fun mute() {
        if (!isMuted()) {
            exoPlayer.volume = 0f
            getMutedImageView().visibility = View.VISIBLE
            if (!hasBeenClicked) {
                adDataRef.get()?.videoTracking?.eventType?.content?.mute?.let { tracker?.fireVideoTrackingWithKeys(it, adDataRef.get()) }
            }
        }
    }

    fun pause() {
        exoPlayer.pause()
    }

    /**
     * Init loads the current source, and playback follows the ready event. Pause and Buffering
     * resume, and Finished rewinds to 0 first. Play and Invalid return without action.
     */
    fun play() {
        when (state) {
            VideoState.Init -> loadCurrentSource()
            VideoState.Pause,
            VideoState.Buffering-> {
                exoPlayer.play()
            }

            VideoState.Finished -> {
                exoPlayer.seekTo(0L)
                exoPlayer.play()
            }
            else -> return
        }
    }

    /**
     * Binds the player to a new surface.
     *
     * Sets up a scroll listener on the inline [SurfaceView] so that visibility changes can start or pause playback.
     */
    internal fun prepareSurface(surface: SurfaceView) {
        surfaceView = surface
        exoPlayer.setVideoSurfaceView(surface)
        if (!isFullscreen) {
            surface.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
    }

    /**
     * Undoes the constructor's registrations and releases ExoPlayer, so the player cannot be used
     * afterwards. If one step throws, the later steps are skipped and the error is reported.
     */
    internal open fun releasePlayer() {
        try {
            injectable.videoEventListener?.let { removeEventListener(it) }
            cleanSurface()
            positionPollingJob?.cancel()
            positionPollingJob = null
            exoPlayer.release()
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleListener)
            CoreUtil.appContext?.unregisterReceiver(volumeReceiver)
        } catch (e: Exception) {
            Log.warningWithCause("Caught exception releasing video player", e)
            CoreErrorReporting.reportError(CoreCompositeError(e, "Releasing video player"))
        }
    }

    fun removeEventListener(listener: VideoEventListener) {
        videoEventListeners.remove(listener)
    }

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    internal fun setHasBeenClicked(value: Boolean) {
        hasBeenClicked = value
    }

    /**
     * Acts only on a change. 1 and 2 are Media3's scale-to-fit and scale-to-fit-with-cropping
     * modes. The re-layout then sizes the surface for the new mode.
     */
    fun setResizeMode(mode: VideoResizeMode) {
        if (resizeMode != mode) {
            resizeMode = mode
            val scalingMode = when (mode) {
                VideoResizeMode.Fit -> 1
                VideoResizeMode.Fill -> 2
            }
            exoPlayer.videoScalingMode = scalingMode
            updateSurfaceLayout()
        }
    }

    internal fun setTracker(value: NtvVideoTracker?) {
        tracker = value
    }

    /**
     * The old listener and surface are detached before the swap, so the scroll listener comes off
     * the old surface. Only then is the new surface bound and its listener added.
     */
    internal fun setVideoInjectable(value: NtvVideoAdInjectable) {
        injectable.videoEventListener?.let { removeEventListener(it) }
        cleanSurface()
        injectable = value
        prepareSurface(getOrCreateSurface())
        injectable.videoEventListener?.let { addEventListener(it) }
    }

    /**
     * Goes through the state setter, so overlays and listeners update.
     */
    internal fun setVideoState(value: VideoState) {
        state = value
    }

    /**
     * Only replaces the field. Unlike prepareSurface, it neither rebinds ExoPlayer nor attaches
     * the scroll listener.
     */
    internal fun setVideoSurface(value: SurfaceView?) {
        surfaceView = value
    }

    /**
     * Re-sends the current state to listeners without touching overlays.
     */
    internal fun syncState() {
        videoEventListeners.forEach {
            it.onVideoStateChange(state, this)
        }
    }

    /**
     * Restores the volume captured at construction and hides the icon with GONE. It also requests
     * focus, and unmute tracking fires whether or not the user has clicked.
     */
    fun unmute() {
        if (isMuted()) {
            exoPlayer.volume = defaultVolume
            getMutedImageView().visibility = View.GONE
            requestAudioFocus()
            adDataRef.get()?.videoTracking?.eventType?.content?.unmute?.let { tracker?.fireVideoTrackingWithKeys(it, adDataRef.get()) }
        }
    }

    private val videoEventListeners = ArrayList<VideoEventListener>()
    /**
     * Read in init before any mute, so it holds the player's starting volume.
     */
    private val defaultVolume: Float

    /**
     * The tracker is added first, so it is always the first listener. Listeners are in place
     * before applyVideoState, so they see Init.
     */
    init {
        defaultVolume = exoPlayer.volume
        val t = NtvVideoTracker(adData, exoPlayer)
        this.tracker = t
        addEventListener(t)
        injectable.videoEventListener?.let { addEventListener(it) }
        exoPlayer.addListener(ExoplayerEventListener())
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
        applyVideoState(state)
        prepareSurface(getOrCreateSurface())
        CoreUtil.appContext?.registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
    }

    /**
     * Reuses a child tagged "surface" or inserts a new one at index 0, behind the container's
     * other children. Throws if videoContainer is null.
     */
    private fun getOrCreateSurface(): SurfaceView {
        val container = injectable.videoContainer!!
        return container.findViewWithTag<SurfaceView>("surface") ?: run {
            SurfaceView(container.context).apply {
                tag = "surface"
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }.also { container.addView(it, 0) }
        }
    }

    /**
     * One job at a time, and none while there are no listeners. The loop runs while the position
     * is within the duration or the state is Buffering. conflate drops stale positions if a
     * collector is slow. Pause, Finished and releasePlayer cancel it.
     */
    private fun startPositionPolling() {
        if (positionPollingJob != null) return
        if (videoEventListeners.size == 0) return

        val posFlow = flow {
            while (exoPlayer.currentPosition <= exoPlayer.duration
                || getVideoState() == VideoState.Buffering
            ) {
                emit(exoPlayer.currentPosition)
                delay(positionPollIntervalMs)
            }
        }.conflate().cancellable()

        positionPollingJob = CoroutineScope(Dispatchers.Main)
            .launch {
                posFlow.collect { position ->
                    videoEventListeners.forEach { listener ->
                        listener.onVideoProgress(position, this@VideoPlayer)
                    }
                }
            }
    }

    /**
     * Ignored in fullscreen. Init and Pause recheck autoplay. In Play, if visibility drops below
     * outOfScreenViewableArea (0.5 means 50 percent), CONTINUE only mutes. Any other action fires
     * Total tracking and pauses; RESTART also rewinds and clears hasBeenClicked so autoplay can
     * run again.
     */
    private fun onScroll() {
        if (isFullscreen) {
            return
        }
        when (state) {
            VideoState.Init,
            VideoState.Pause -> autoplayTimerIfNeeded()
            VideoState.Play -> {
                val visiblePercent = NtvUtils.calculateVisiblePercent(injectable.videoContainer)
                val threshold = adDataRef.get()?.videoAutoPlaySettings?.outOfScreenViewableArea ?: visibilityThreshold
                if (visiblePercent < threshold * 100) {
                    val outOfScreenAction = adDataRef.get()?.videoAutoPlaySettings?.onOutOfScreen
                    if (outOfScreenAction == VideoOutOfScreenAction.CONTINUE) {
                        mute()
                        return
                    }
                    tracker?.fireTimeOnContentTracking(0, NtvVideoTracker.TimeOnContentType.Total)
                    if (outOfScreenAction == VideoOutOfScreenAction.RESTART) {
                        seekTo(0)
                        hasBeenClicked = false
                    }
                    pause()
                }
            }
            else -> {}
        }
    }

    /**
     * Maps Media3 playback states to VideoState: 3 is ready, 4 ended, 2 buffering and 1 idle. Both
     * 2 and 1 count as Buffering.
     */
    inner class ExoplayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                3 -> {
                    // Only the first ready event auto-plays; later ready events after seeks or
                    // buffering do nothing here.
                    if (pendingInitialLoad) {
                        pendingInitialLoad = false
                        videoEventListeners.forEach {
                            it.onVideoLoaded(this@VideoPlayer)
                        }
                        play()
                    }
                }
                4 -> {
                    setVideoState(VideoState.Finished)
                }
                2 -> setVideoState(VideoState.Buffering)
                1 -> setVideoState(VideoState.Buffering)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                setVideoState(VideoState.Play)
            } else {
                // ExoPlayer also stops playing at the end. Skipping Pause there keeps Finished and
                // its restart button.
                if (getVideoState() != VideoState.Finished) {
                    setVideoState(VideoState.Pause)
                }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            updateSurfaceLayout()
        }

        /**
         * Playback stops and the failed first item is dropped before loadNextSource sets the next
         * source.
         */
        override fun onPlayerError(error: PlaybackException) {
            // Stop playback before dropping the failed item.
            val player = exoPlayer
            player.stop()

            // Remove the first media item.
            if (player.mediaItemCount > 0) {
                player.removeMediaItem(0)
            }
            Log.errorWithCause("Video error. Attempting to load next source file", error)
            loadNextSource()
        }
    }

    /**
     * Shared by every player, so at most one fullscreen state is tracked. isFullscreen is read
     * here but not set.
     */
    companion object FullScreenCompanion {

        internal var isFullscreen = false
        var lastAdDataRef: WeakReference<NtvAdData> = WeakReference(null)

        /**
         * Returns early if already fullscreen, unless the dialog is being recreated for a
         * configuration change. The ad's view context must be a FragmentActivity to get a fragment
         * manager; otherwise the call only logs. The ad data is stored weakly before the dialog is
         * shown.
         */
        fun launchFullscreen(data: NtvAdData) {
            if (isFullscreen && !FullScreenVideoDialogFragment.configurationChanging) {
                return
            }
            try {
                lastAdDataRef = WeakReference(data)
                val context = data.associatedInjectable?.view?.context as? androidx.fragment.app.FragmentActivity
                val fm = context?.supportFragmentManager

                if (fm != null) {
                    FullScreenVideoDialogFragment
                        .getInstance()
                        .show(fm, "ntvVideoDialog")
                } else {
                    Log.debug("Could not find fragment manager. Please provide a fragment manager if one cannot be derived from context.")
                }
            } catch (e: Exception) {
                Log.errorWithCause("Failed to launch fullscreen video", e)
                CoreErrorReporting.reportError(CoreCompositeError(e, "Launching fullscreen video"))
            }
        }
    }


}
