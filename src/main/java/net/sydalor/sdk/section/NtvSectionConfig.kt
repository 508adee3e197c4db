/*
 * Connects one section id to the core SDK: core callbacks for loading, errors and active state are
 * checked and passed on to the optional adapter, and reset refills the section cache by
 * prefetching an ad. While adapter is null, every forwarded call is skipped. Trackers are kept per
 * container and stopped before they are dropped.
 */
package net.sydalor.sdk.section

import android.view.View
import android.view.ViewGroup
import com.sydalor.core.CoreAdDataWrapper
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreSectionCache
import com.sydalor.core.CoreSectionWrapper
import com.sydalor.core.Log
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.analytics.NtvTracker

internal class NtvSectionConfig(val sectionId: String) : CoreSectionWrapper {

    override val cache: CoreSectionCache = CoreSectionCache(sectionId)

    /**
     * Keyed by container, so each ViewGroup holds at most one tracker.
     */
    internal val trackers = mutableMapOf<ViewGroup, NtvTracker>()

    /**
     * A non-null container stops and removes only its own tracker; null stops and clears every
     * tracker.
     */
    override fun attachView(container: ViewGroup?) {
        if (container != null) {
            val tracker = trackers[container]
            tracker?.stopTracking()
            trackers.remove(container)
        } else {
            trackers.values.forEach { it.stopTracking() }
            trackers.clear()
        }
    }

    override fun setActive(value: Boolean) {
        adapter?.didReceiveAd(value, sectionId)
    }

    override fun onAdLoaded(coreAdData: CoreAdDataWrapper?, location: Any, container: Any) {
        // A mismatched type for any argument drops the callback silently.
        if (location !is Int || coreAdData !is NtvAdData || container !is ViewGroup) {
            return
        }
        adapter?.didAssignAdToLocation(location, coreAdData, sectionId, container)
    }

    override fun reset() {
        // A fetched ad is cached only when it is valid; an invalid one is dropped without
        // recording a failure, while a request error is logged and recorded as a failure for this
        // section.
        CoreRequestService.prefetchAdWith(sectionId, null, null, null, {
            val adData: NtvAdData = NtvAdData(it)
            if (!adData.isInvalid) {
                CoreCache.setAdFor(adData, sectionId, null, null)
            }
        }, {
            Log.warningWithCause("Failed to prefetch ad", it)
            CoreCache.failAdIn(sectionId, null, null, null, it)
        })
    }

    override fun onAdError(location: Any?, view: View?, container: Any?, e: Throwable?) {
        // Location must be null or an Int, and container null or a ViewGroup, or the cast throws.
        adapter?.didFailAd(sectionId, location as Int?, view, container as ViewGroup?, e)
    }

    var adapter: NtvSectionAdapter? = null

}
