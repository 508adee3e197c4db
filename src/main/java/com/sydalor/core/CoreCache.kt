/*
 * Keeps a per-section ad cache, keyed by section string, in the shared `sections` map, and every
 * method works only on sections already present there. setAdFor either binds an incoming ad to a
 * placement key (identifier plus container) or appends it to the section's FIFO prefetch list,
 * `cache.sections`. getAndDequeueAdDataFor later moves the oldest unexpired queued ad into a
 * placement. setUnfilled and failAdIn mark placements as empty or failed, and recordAd keeps a
 * rolling window of recent IDs. UI callbacks such as setActive, onAdLoaded and onAdError run later
 * in MainScope coroutines rather than inline.
 */
package com.sydalor.core

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoreCache {
    /**
     * Lookup is by section string, and a missing key makes every method below a no-op that returns
     * null or logs.
     */
    val sections = LinkedHashMap<String, CoreSectionWrapper>()

    fun recordAd(ad: CoreAdData, section: String) {
        sections[section]?.cache?.apply {
            // filteringLevel is matched against the enum ordinal, and any value with no matching
            // ordinal falls back to AD.
            val filterType = CoreAdFilterType.values().find { it.ordinal == ad.filteringLevel } ?: CoreAdFilterType.AD

            when (filterType) {
                CoreAdFilterType.ADVERTISER -> {
                    // A null advertiserID records nothing, but the size cap below still runs.
                    ad.advertiserID?.let { position ->
                        adQueue.add(position)
                        requestQueue.add(position)
                    }
                }

                CoreAdFilterType.CAMPAIGN -> {
                    failedRequests.add(ad.adCampaignID)
                    requestQueue.add(ad.adCampaignID)
                }

                CoreAdFilterType.AD -> {
                    listeners.add(ad.adID)
                    requestQueue.add(ad.adID)
                }

                else -> {
                }
            }

            // requestQueue holds every recorded ID of all three kinds in arrival order. Each call
            // adds at most one, so dropping index 0 when the size reaches 6 keeps it at 5, and the
            // dropped ID is also removed once from whichever list holds it.
            if (requestQueue.size > 5) {
                val first = requestQueue.removeAt(0)
                adQueue.remove(first)
                failedRequests.remove(first)
                listeners.remove(first)
            }
        }
    }

    /**
     * Reads the placement's current assignment without touching the prefetch queue.
     */
    fun peekAdFor(container: ViewGroup, identifier: Int, section: String): CoreAdDataWrapper? {
        val trackingKey = PlacementKey(identifier, container)
        return sections[section]?.cache?.sectionsByUrl?.get(trackingKey)
    }

    fun getAndDequeueAdDataFor(container: ViewGroup, identifier: Int, section: String): CoreAdDataWrapper? {
        val sectionWrapper = sections[section]
        val trackingKey = PlacementKey(identifier, container)

        sectionWrapper?.apply {
            val current = cache.sectionsByUrl[trackingKey]
            // A real ad already bound here is returned as-is, so repeat calls for the same
            // placement don't consume queued ads.
            if (current != null && !current.isPlaceholder()) {
                return current
            }

            var found: CoreAdDataWrapper? = null

            // Skip queued ads without data and drop the ones that timed out
            while (cache.sections.isNotEmpty()) {
                val next = cache.sections.removeAt(0)
                // Entries without ad data are discarded without cleanup.
                val ad = next.coreAdData ?: continue

                val currentTime = System.currentTimeMillis()
                val timeElapsed = (currentTime - ad.timestamp)

                // Elapsed time is in milliseconds. With timestamp 10000, now 40000 and timeout
                // 20000, elapsed is 30000, so the ad is cleaned up and the loop tries the next
                // one.
                if (timeElapsed > CoreConfigService.config.adCacheTimeout) {
                    Log.warning("Ad cache timeout. Removing ad from cache.")
                    next.cleanup()
                } else {
                    found = next
                    break
                }
            }

            if (found != null) {
                val dequeued = found
                // Overwrites any placeholder or unfilled entry at this key.
                cache.sectionsByUrl.put(trackingKey, dequeued)
                dequeued.coreAdData?.container = container
                dequeued.coreAdData?.locationIdentifier = identifier
                Log.debug("dequeued ad to: $identifier in section: $section")

                // onAdLoaded runs after this method has returned.
                MainScope().launch {
                    onAdLoaded(dequeued, identifier, container)
                }
            }

            // Runs whether or not an ad was found. firstOrNull does not remove the request, and
            // reset happens only when nothing is pending in placeholder mode with an empty queue.
            val req = cache.loadedAds.firstOrNull()
            if (req != null) {
                CoreRequestService.requestAd(req)
            } else if (CoreSettings.placeholderMode && cache.sections.size == 0) {
                reset()
            }

            return found
        }

        return null
    }

    fun setUnfilled(container: ViewGroup, identifier: Int, section: String) {
        val unfilledAdWrapper = CoreUnfilledAdWrapper()
        val sectionWrapper = sections[section]
        val cache = sectionWrapper?.cache
        val trackingKey = PlacementKey(identifier, container)

        // Replaces whatever was bound to this placement, including a real ad.
        cache?.sectionsByUrl?.put(trackingKey, unfilledAdWrapper)

        Log.debug("Section($section) set unfilled at: $identifier")
    }

    fun setAdFor(sdkData: CoreAdDataWrapper, section: String, identifier: Any?, container: Any?) {
        try {
            val sectionWrapper = sections[section]
            val cache = sectionWrapper?.cache

            // -> section is not registered
            if (sectionWrapper == null || cache == null) {
                Log.error("Could not find section: $section. Failed to set ad.")
                return
            }

            // -> add to queue and return if nothing to track by
            if (identifier == null || container == null) {
                // Without a full key the ad can't be bound, so it is appended and served FIFO by
                // getAndDequeueAdDataFor.
                cache.sections.add(sdkData)
                Log.debug("Set ad in prefetch queue (${section})")
                MainScope().launch {
                    sectionWrapper.setActive(true)
                }
                return
            }

            val trackingKey = PlacementKey(identifier, container)
            val current = cache.sectionsByUrl[trackingKey]

            // -> add to queue if a real ad is already assigned, else assign directly
            if (current != null && !current.isPlaceholder()) {
                cache.sections.add(sdkData)
                Log.debug("Set ad in prefetch queue (${section})")
                MainScope().launch {
                    sectionWrapper.setActive(true)
                }
                return
            } else {
                // Empty or placeholder slots are overwritten, and onAdLoaded fires only for a
                // real, valid ad.
                cache.sectionsByUrl[trackingKey] = sdkData

                Log.debug("assigned ad to: $identifier in section: $section")
                MainScope().launch {
                    sectionWrapper.setActive(true)
                    if (!sdkData.isPlaceholder() && !sdkData.isInvalid) {
                        sectionWrapper.onAdLoaded(sdkData, identifier, container)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure is logged and swallowed, so callers never see an exception.
            Log.error("Failed to set ad. $e")
        }
    }

    fun getSection(section: String): CoreSectionWrapper? {
        return sections[section]
    }

    fun failAdIn(
        sectionUrl: String,
        location: Int?,
        anyView: View?,
        container: ViewGroup?,
        error: Throwable?
    ) {
        sections[sectionUrl]?.also { sectionWrapper ->
            val adWrapper: CoreAdDataWrapper? = if (location != null && container != null) {
                sectionWrapper.cache.sectionsByUrl[PlacementKey(location, container)]
            } else {
                null
            }
            var trackingLocationIdentifier: Any? = adWrapper?.coreAdData?.locationIdentifier
            var trackingContainer: Any? = adWrapper?.coreAdData?.container
            // In either placeholder mode the caller's location and container are reported instead
            // of those stored on the ad.
            if (CoreSettings.placeholderModeOverride || CoreSettings.placeholderMode) {
                trackingLocationIdentifier = location
                trackingContainer = container
            }

            MainScope().launch {
                delay(100)
                if (adWrapper == null) {
                    sectionWrapper.onAdError(
                        trackingLocationIdentifier, anyView,
                        trackingContainer, error
                    )
                } else {
                    adWrapper.coreAdData?.also {
                        // An ad already invalid gets no second onAdError. Otherwise it is marked
                        // not loading, not a placeholder, untracked and invalid before the error
                        // is reported.
                        if (!it.isInvalid) {
                            it.isLoading = false
                            it.isPlaceholderAtomic = false
                            it.shouldNotTrack = true
                            it.isInvalidAtomic = true
                            sectionWrapper.onAdError(
                                trackingLocationIdentifier,
                                anyView,
                                trackingContainer,
                                error
                            )
                        }
                    }
                }
            }
        }
    }
}
