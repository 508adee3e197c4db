package com.sydalor.core

/**
 * @param section The section to prefetch ad for
 * @param extras The extras for an AdRequest
 */
internal suspend fun prefetchAdWith(
    section: String,
    extras: Map<String, Any>?,
    request: AdRequest,
    location: Int?,
    onError: (Throwable) -> Unit,
    onSuccess: (CoreAdData) -> Unit,
) {
    try {
        // Wait until the configuration has been loaded
        CoreConfigService.scope.await()
        val sectionsWrapper = CoreCache.sections[section]
        if (sectionsWrapper != null) {
            // Build request extras
            val requestExtras: MutableMap<String, Any> = extras.run {
                this?.toMutableMap() ?: mutableMapOf()
            }
            // Marks the request as a prefetch; copying first keeps the caller's extras map
            // unchanged.
            requestExtras["ntv_api"] = "pre"

            // Track the pending request in the section cache
            sectionsWrapper.cache.loadedAds.add(request)
            // Check prefetch limit
            val config = CoreConfigService.config
            // A limit of 0 disables the check
            val totalCacheSize =
                sectionsWrapper.cache.loadedAds.size + sectionsWrapper.cache.sections.size
            // The request was already added to loadedAds above, so it counts toward the total and
            // stays there when the limit is hit.
            if (config.adCacheLimit != 0 && totalCacheSize > config.adCacheLimit) {
                Log.debug("Prefetch limit hit. Queuing prefetch request for section: $section, location: $location")
                // No callback fires on this path, so neither onError nor onSuccess is called.
                return
            } else {
                // Else just prefetch like nothing happened.
                CoreRequestService.requestAdInternal(
                    AdRequest(request.adUnitId, request.adSlot, request.container, requestExtras, request.onSuccess, request.onFailure),
                    { error ->
                        sectionsWrapper.cache.loadedAds.remove(request)
                        // Remove the pending request before the callback so the cache count drops
                        // on failure too.
                        onError(error)
                    },
                    { data ->
                        sectionsWrapper.cache.loadedAds.remove(request)
                        onSuccess(data)
                    }
                )
            }
        } else {
            Log.error("Failed to prefetch ad for section $section. Section hasn't been initialized, or Application Context was not given.")
        }
    } catch (error: Throwable) {
        // Any failure, including while waiting for config, is reported and passed to onError.
        CoreErrorReporting.reportError(CoreCompositeError(error, "Failed to prefetch ad", section))
        onError(error)
    }
}
