/*
 * Measures whether ad views inside a scrolling container stay visible long enough to count as
 * viewed, and notifies the registered trackables at each stage. startTracking fires the immediate
 * impression events, wraps the view in a TrackingAdViewable and checks it once; the debounced
 * scroll listener re-checks every viewable, and layout and focus listeners are registered with
 * this tracker in init. Each check measures the view's visible share and resumes or pauses that
 * viewable's PausableTimer. When the timer's callback runs, or at once when the duration is zero,
 * firePrimaryImpression notifies the trackables and drops the viewable. stopTracking clears the
 * list and detaches the listeners.
 */
package net.sydalor.sdk.analytics

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.utils.NtvDebouncer
import net.sydalor.sdk.utils.PausableTimer

internal class NtvTracker(val container: ViewGroup) {
    /**
     * Ads still waiting for their primary impression; firePrimaryImpression removes an entry once
     * it fires, which is why passes over this list iterate toList() copies.
     */
    val viewables = ArrayList<TrackingAdViewable>()
    val scrollCheckDelay = 300L
    var lastScrollY = 0
    var handler: Handler? = null

    /**
     * Scroll events trigger this block, with scrollCheckDelay as its delay, and it re-checks a
     * snapshot of every viewable.
     */
    val debouncer = NtvDebouncer(scrollCheckDelay) {
        viewables.toList().forEach { trackViewable(it) }
    }

    val layoutListener = NtvTrackerLayoutListener(this)
    val focusListener = NtvTrackerFocusListener(this)

    // Re-checks the viewables once the container's scroll position has settled
    val scrollRunnable = object : Runnable {
        override fun run() {
            // Settled means scrollY has not changed since the previous run; otherwise the new
            // position is stored and the check is posted again after 300 ms, and nothing is
            // reposted while handler is null.
            if (lastScrollY - container.scrollY == 0) {
                viewables.toList().forEach { trackViewable(it) }
            } else {
                lastScrollY = container.scrollY
                handler?.postDelayed(this, scrollCheckDelay)
            }
        }
    }

    inner class TrackingAdViewable(
        var view: View,
        val adData: NtvAdData,
        val durationMillis: Long,
        val viewabilityPercent: Double
    ) {
        /**
         * checkViewability resumes and pauses this timer; its callback does nothing if the primary
         * impression has already fired.
         */
        val timer = PausableTimer(durationMillis) {
            firePrimaryImpression(this)
        }
    }

    init {
        // Any failure while wiring listeners is reported and rethrown, so construction fails
        // rather than returning a tracker that is never checked.
        try {
            Log.debug("Tracker using container ${container::class.java.name}" +
                    "with hash ${container.hashCode()}")
            // This replaces any scroll listener already set on the container; stopTracking sets it
            // back to null.
            container.setOnScrollChangeListener { _, _, _, _, _ ->
                debouncer.trigger()
            }

            container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

            container.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)

            container.onFocusChangeListener = NtvTrackerViewFocusListener(this)
        } catch (e: Exception) {
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed create NtvTracker"))
            throw IllegalStateException("Failed to create NtvTracker. Cannot report ad analytics.")
        }
    }

    companion object {
        @JvmStatic
        fun isViewVisible(view: View): Boolean {
            val localVisibilityRect = Rect()
            // True only if the view itself is VISIBLE, some part of it is unclipped, and it and
            // all its ancestors are shown.
            return view.visibility == View.VISIBLE
                    && view.getLocalVisibleRect(localVisibilityRect)
                    && view.isShown
        }
    }

    fun stopTracking() {
        try {
            viewables.clear()

            container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

            container.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)

            container.onFocusChangeListener = null
            container.setOnTouchListener(null)
            container.setOnScrollChangeListener(null)

            // Drops a pending settle check so scrollRunnable cannot run after tracking stops.
            handler?.removeCallbacks(scrollRunnable)
            handler = null
        } catch (e: Exception) {
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed to remove tracker"))
        }
    }

    fun startTracking(view: View, data: NtvAdData) {
        try {
            // Returns quietly when there is no core data, the ad is invalid or already tracked, or
            // tracking is disabled for it.
            val core = data.coreAdData ?: return

            if (data.isInvalid || core.didTrack) return

            if (core.shouldNotTrack) return

            // Fire impression notification request instantly
            TrackableEventNotifier.trackableList.forEach {
                it.trackAdFinished(data)
                it.trackAdImpression(data)
            }

            // Set before the viewable is added, so a repeated call for the same ad stops at the
            // didTrack check instead of adding a second viewable.
            core.didTrack = true

            val timeValue = core.systemConfig.viewabilityDuration
            val percentageValue = core.systemConfig.viewabilityPercentage

            val trackingAd = TrackingAdViewable(view, data, timeValue, percentageValue)
            viewables.add(trackingAd)

            trackViewable(trackingAd)
        } catch (e: Exception) {
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed startAdPlacementTrackingOnMultiAdView"))
            Log.errorWithCause("startAdPlacementTrackingOnMultiAdView: " + e.message , e)
        }
    }

    fun checkViewability(viewable: TrackingAdViewable) {
        val view = viewable.view
        val adData = viewable.adData
        val visible = isViewVisible(view)
        val pausableTimer = viewable.timer

        if (visible) {
            val rect = Rect()
            val visibleArea: Long
            if (container is RecyclerView) {
                viewable.view.getGlobalVisibleRect(rect)
                // Only the rectangle's size is used, so screen coordinates for a RecyclerView and
                // local coordinates otherwise both give the visible area.
                visibleArea = rect.height().toLong() * rect.width().toLong()
            } else {
                viewable.view.getLocalVisibleRect(rect)
                visibleArea = rect.height().toLong() * rect.width().toLong()
            }
            val fullArea = view.height.toLong() * view.width.toLong()
            // Integer division truncates: 150x200 visible out of 200x200 gives 30000*100/40000 =
            // 75, which meets a 75.0 threshold; a view with zero width or height counts as 0.
            val visiblePercent = if (fullArea > 0) (visibleArea * 100) / fullArea else 0L

            if (visiblePercent >= viewable.viewabilityPercent) {
                // A zero duration needs no visible time, so the impression fires now and the timer
                // is never started.
                if (viewable.durationMillis == 0L) {
                    firePrimaryImpression(viewable)
                } else {
                    pausableTimer.resume()
                }
            } else if (pausableTimer.isTicking) {
                pausableTimer.pause()
            }

            // In view tracking
            try {
                // Runs on every visible check, even below the threshold, but didTrackInView limits
                // the exit notification to once per ad; the return only skips this block, since
                // the timer was already handled.
                val core = adData.coreAdData ?: return
                if (core.isInvalid || core.didTrackInView || core.shouldNotTrack) return

                TrackableEventNotifier.trackableList.forEach { it.trackAdExit(adData) }
                core.didTrackInView = true
            } catch (e: Exception) {
                Log.errorWithCause("Failed fire PixelInViewTracking", e)
                // A failure here disables all further tracking for this ad.
                adData.coreAdData?.shouldNotTrack = true
                CoreErrorReporting.reportError(CoreCompositeError(e, "Failed firePixelInViewTracking with ad: $adData"))
            }
        } else if (pausableTimer.isTicking) {
            pausableTimer.pause()
        }
    }

    fun firePrimaryImpression(viewable: TrackingAdViewable) {
        try {
            val core = viewable.adData.coreAdData ?: return

            if (core.isInvalid || core.didTrackViewability || core.shouldNotTrack) return

            // Fire primary impression
            core.didTrackViewability = true
            // didTrackViewability is set before notifying, so a second timer callback or
            // zero-duration check cannot fire the impression twice.
            TrackableEventNotifier.trackableList.forEach {
                it.trackViewClick(viewable.view, viewable.adData)
            }
            // Ends further checks of this ad; callers iterate copies, so removing during a pass
            // does not disturb it.
            viewables.remove(viewable)
        } catch (e: Exception) {
            Log.errorWithCause("Failed to fire PrimaryImpressionTracking", e)
            viewable.adData.coreAdData?.shouldNotTrack = true
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed firePrimaryImpressionTracking with ad: ${viewable.adData}"))
        }
    }

    fun trackViewable(viewable: TrackingAdViewable) {
        try {
            val core = viewable.adData.coreAdData ?: return

            if (core.isInvalid || core.shouldNotTrack) return

            val position = core.locationIdentifier
            // Adapter-backed containers recycle views, so the view is looked up again by position;
            // an AdapterView child index is position minus firstVisiblePosition, for example 12 -
            // 10 = child 2, and if no view is found the previous one is kept.
            if (position is Int) {
                viewable.view = when (container) {
                    is AdapterView<*> -> {
                        container.getChildAt(position - container.firstVisiblePosition)
                    }
                    is RecyclerView -> {
                        container.layoutManager?.findViewByPosition(position)
                    }
                    else -> null
                } ?: viewable.view
            }
            checkViewability(viewable)

        } catch (e: Exception) {
            Log.errorWithCause("Failed viewableAdTracking", e)
            // Marks the ad shouldNotTrack, so every later check returns at the guard above.
            viewable.adData.coreAdData?.shouldNotTrack = true
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed firePrimaryImpressionTracking with ad: ${viewable.adData}"))
        }
    }
}
