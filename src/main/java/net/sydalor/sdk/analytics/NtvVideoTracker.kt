/*
 * Turns ExoPlayer playback events into tracking calls for one ad. On load it schedules percentile
 * and position keys as player messages at fixed positions and starts one pausable timer per
 * cumulative key. State changes then pause or resume those timers, fire continuous keys whose
 * threshold the elapsed time has reached, and send time-on-content requests. Every key set goes
 * through fireVideoTrackingWithKeys, which passes it to each Trackable in TrackableEventNotifier.
 * Init records playStartTime, and each Play, Pause or exit-fullscreen report adds its span since
 * then to totalWatchTime.
 */
package net.sydalor.sdk.analytics

import androidx.media3.exoplayer.ExoPlayer

import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreRequestService
import com.sydalor.core.Log
import com.sydalor.core.VideoTracking

import java.lang.ref.WeakReference

import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.utils.PausableTimer
import net.sydalor.sdk.video.VideoEventListener
import net.sydalor.sdk.video.VideoPlaybackError
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.VideoState

class NtvVideoTracker(data: NtvAdData, private val playbackController: ExoPlayer) : VideoEventListener {

    /**
     * The ad data is held weakly, so once it is collected, callbacks either return early or pass
     * null, which fireVideoTrackingWithKeys only logs.
     */
    private val dataRef: WeakReference<NtvAdData> = WeakReference(data)

    /**
     * Both values are read at construction and throw there if the ad has no video tracking or base
     * tracking URL.
     */
    private val tracking: VideoTracking = data.videoTracking!!
    private val baseTrackingUrl: String = data.videoBaseTrackingUrl!!
    /**
     * Player position in milliseconds at the last Init state; every elapsed span is measured from
     * it.
     */
    private var playStartTime: Long = 0
    /**
     * Running sum of all spans passed to fireTimeOnContentTracking; a nonzero value at Init marks
     * a resume.
     */
    private var totalWatchTime: Long = 0

    // VideoEventListener
    // ------------------

    override fun onVideoLoaded(player: VideoPlayer) {
        val data = dataRef.get() ?: return
        val controller = playbackController
        val tracking = tracking

        val progressKeys = tracking.progress
        progressKeys?.percentile?.let { pKeys ->
            for ((percent, trackers) in pKeys) {
                // Percent of duration, for example 25 with a 20000 ms duration gives 5000 ms.
                val timeInMs = percent.toFloat() * controller.duration / 100
                scheduleTracker(timeInMs.toLong(), trackers, controller, data)
            }
        }
        progressKeys?.position?.let { pKeys ->
            for ((seconds, trackers) in pKeys) {
                // Position keys are whole seconds, so 10 becomes 10000 ms.
                val timeInMs = seconds.toLong() * 1000
                scheduleTracker(timeInMs, trackers, controller, data)
            }
        }
        // Each cumulative key gets its own timer, paused at Init and Finished and resumed at Play;
        // when it ends, its keys fire and it removes itself from activeTimers.
        cumulativeTrackers?.forEach { (timeMs, trackers) ->
            val timer = PausableTimer(timeMs) { finishedTimer ->
                try {
                    fireVideoTrackingWithKeys(trackers, data)
                    activeTimers.remove(finishedTimer)
                    Log.warning("Cumulative timer finished: " + timeMs)
                } catch (e: Exception) {
                    Log.errorWithCause("Error firing cumulative timer: $timeMs", e)
                }
            }
            activeTimers.add(timer)
            timer.resume()
        }

        tracking.eventType?.content?.loaded?.let { fireVideoTrackingWithKeys(it, data) }
    }

    override fun onVideoError(error: VideoPlaybackError, player: VideoPlayer) {
        // Do nothing.
    }

    override fun onVideoFullscreen(player: VideoPlayer) {
        // Entering fullscreen fires both the fullscreen and the expand keys.
        tracking.eventType?.content?.fullscreen?.let {
            fireVideoTrackingWithKeys(it, dataRef.get())
        }
        tracking.eventType?.content?.expand?.let {
            fireVideoTrackingWithKeys(it, dataRef.get())
        }
    }

    override fun onVideoExitFullscreen(player: VideoPlayer) {
        // Reports the span since the last Init as Total, so the request also carries the running
        // total.
        val elapsed = playbackController.currentPosition - playStartTime
        fireTimeOnContentTracking(elapsed, TimeOnContentType.Total)

        tracking.eventType?.content?.exitFullscreen?.let { trackers ->
            fireVideoTrackingWithKeys(trackers, dataRef.get())
        }
    }

    override fun onVideoLearnMore(player: VideoPlayer) {
        // Do nothing.
    }

    override fun onVideoProgress(progress: Long, player: VideoPlayer) {
        // Do nothing.
    }

    override fun onVideoStateChange(newValue: VideoState, player: VideoPlayer) {
        val controller = playbackController
        val timers = activeTimers
        val data = dataRef
        val tracking = tracking
        
        when (newValue) {
            VideoState.Init -> {
                // Timers stop while initialising, and playStartTime restarts so later spans count
                // from this position.
                timers.forEach { timer -> timer.pause() }
                playStartTime = controller.currentPosition
                // A nonzero total means watch time was already reported, so this Init counts as a
                // resume.
                if (totalWatchTime > 0) {
                    tracking.eventType?.content?.resume?.let {
                        fireVideoTrackingWithKeys(it, data.get())
                    }
                }
            }
            VideoState.Play -> {
                // Only timers that are not ticking are resumed.
                timers.forEach { timer ->
                    if (!timer.isTicking) {
                        timer.resume()
                    }
                }
                // Example: start at 3000 and position 8000 gives 5000, firing continuous keys at
                // or below 5000 ms and adding 5000 to totalWatchTime.
                val elapsed = controller.currentPosition - playStartTime
                fireProgressKeys(elapsed, data.get())
                fireTimeOnContentTracking(elapsed, TimeOnContentType.Incremental)
                tracking.eventType?.content?.videoStart?.let {
                    fireVideoTrackingWithKeys(it, data.get())
                }
            }
            VideoState.Pause -> {
                val elapsed = controller.currentPosition - playStartTime
                fireProgressKeys(elapsed, data.get())
                fireTimeOnContentTracking(elapsed, TimeOnContentType.Incremental)
                tracking.eventType?.content?.pause?.let {
                    fireVideoTrackingWithKeys(it, data.get())
                }
            }
            VideoState.Finished -> {
                // Only ticking timers are paused; Play resumes them later.
                timers.forEach { timer ->
                    if (timer.isTicking) {
                        timer.pause()
                    }
                }
            }
            else -> {
                // No action.
            }
        }
    }

    // Tracking
    // --------

    private val cumulativeTrackers: MutableMap<Long, List<String>>? = tracking.progress?.cumulative?.entries
        ?.associate { it.key.toLong() * 1000 to it.value }?.toMutableMap()
    /**
     * Keys are seconds converted to ms; fireProgressKeys removes each entry once fired, so each
     * fires at most once.
     */
    private val timeKeyTrackers: MutableMap<Long, List<String>>? = tracking.progress?.continuous?.entries
        ?.associate { it.key.toLong() * 1000 to it.value }?.toMutableMap()

    /**
     * Pending timers; finished cumulative timers remove themselves, and state changes pause or
     * resume the rest.
     */
    private val activeTimers = mutableListOf<PausableTimer>()

    // Fires the keys once playback reaches timeInMs.
    private fun scheduleTracker(
        timeInMs: Long,
        keysToTrack: List<String>,
        controller: ExoPlayer,
        data: NtvAdData
    ) {
        // A player message at that position fires the keys.
        controller.createMessage { _, _ -> fireVideoTrackingWithKeys(keysToTrack, data) }.apply {
            // The message is delivered when playback reaches this position in ms.
            setPosition(timeInMs)
            send()
        }
    }

    /**
     * Total adds the running watch time to the request; Incremental sends only the span.
     */
    enum class TimeOnContentType {
        Total,
        Incremental
    }

    internal fun fireTimeOnContentTracking(elapsed: Long, type: TimeOnContentType) {
        try {
            // The span is added before the URL is built, so spans of 5000 then 3000 as Total send
            // ntv_v=3000 and ntv_tv=8000.
            totalWatchTime += elapsed
            val trackingCode = CoreConfigService.config.timeOnContentActionType

            var url = "$baseTrackingUrl$trackingCode&ntv_v=$elapsed"

            if (type == TimeOnContentType.Total) {
                url += "&ntv_tv=$totalWatchTime"
            }

            // HTTP failures are reported through the callback; exceptions while building or
            // sending are caught below.
            CoreRequestService.request(url) { response ->
                CoreErrorReporting.reportHttpError(response, "fireTimeOnContentTracking", url)
            }
        } catch (e: Throwable) {
            val compositeError = CoreCompositeError(e, "Failed fireTimeOnContentTracking")
            CoreErrorReporting.reportError(compositeError)
        }
    }

    private fun fireProgressKeys(elapsed: Long, data: NtvAdData?) {
        if (data == null) return

        // Fired times are removed after the loop, since removing from the map while iterating it
        // would throw ConcurrentModificationException.
        val firedTimes = ArrayList<Long>()
        timeKeyTrackers?.forEach { (time, trackers) ->
            if (elapsed >= time) {
                fireVideoTrackingWithKeys(trackers, data)
                firedTimes.add(time)
            }
        }
        for (time in firedTimes) {
            timeKeyTrackers?.remove(time)
        }
    }

    internal fun fireVideoTrackingWithKeys(keysToTrack: List<String>, data: NtvAdData?) {
        try {
            // A collected ad data reference throws here and is only logged, so no trackable is
            // called.
            val trackingData = data!!
            val videoTracking = tracking.trackingKeys
            
            // Every registered trackable receives the same keys and this ad's trackingKeys map.
            for (trackable in TrackableEventNotifier.trackableList) {
                trackable.trackVideoEvent(keysToTrack, videoTracking, trackingData)
            }
        } catch (e: Exception) {
            val message = " failed to fireVideoTrackingWithKeys: ${e.message}"
            Log.errorWithCause(message, e)
        }
    }
}
