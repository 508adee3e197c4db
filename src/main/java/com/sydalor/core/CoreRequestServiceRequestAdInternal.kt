/*
 * Requests one ad for a section unit and hands the result to the callbacks. Each call holds
 * requestMutex for its whole run, so requests run one at a time. After checking the cached
 * section, any prefetched ad and the network state, it calls requestPlacements, decodes the first
 * placement into CoreAdData and records it in CoreCache. Most failure paths mark the container and
 * slot unfilled when both are given, then call onFailure.
 */
package com.sydalor.core

import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun CoreRequestService.requestAdInternal(
    request: AdRequest,
    onFailure: ((error: Throwable) -> Unit),
    onSuccess: ((adData: CoreAdData) -> Unit)
) {
    // Locked before the try, so the finally only unlocks a lock this call holds; every return
    // below passes through the finally and releases it.
    requestMutex.lock()
    try {
        val unitId = request.adUnitId
        val slot = request.adSlot
        val container = request.container
        val section = CoreCache.getSection(unitId)

        // Without a cached section the request fails at once, and no slot is marked unfilled.
        if (section == null) {
            onFailure(SectionNotFoundError(unitId))
            return
        }

        // An ad already cached for this container and slot ends the call here, with no network
        // request and neither callback invoked.
        if (slot != null && container != null) {
            val intercepted = CoreCache.peekAdFor(container, slot, unitId)
            if (intercepted != null && intercepted.coreAdData != null) {
                Log.debug("Intercepted request in ${request.adUnitId} with prefetched ad at location: ${request.adSlot}")
                return
            }
        }

        // first() reads one value from the availability flow, suspending until it has one.
        val isOnline = ConnectivityStatus.networkAvailable.first()
        if (!isOnline) {
            if (slot != null && container != null) {
                CoreCache.setUnfilled(container, slot, unitId)
            }
            onFailure(NetworkConnectionError(unitId))
            return
        }

        val settingsSuffix = if (slot != null) " at ${request.adSlot}" else ""
        Log.debug("Requesting ad in section: $unitId$settingsSuffix")

        // Cleared before the request; the error reports below pass whatever value it holds when
        // they run.
        lastUrlUsed = ""
        val response = try {
            CoreRequestService.requestPlacements(unitId, request.params)
        } catch (e: Exception) {
            if (slot != null && container != null) {
                CoreCache.setUnfilled(container, slot, unitId)
            }
            onFailure(e)
            // Timeout, unknown-host and connection failures go only to onFailure; any other
            // exception is also reported.
            when (e) {
                is HttpRequestTimeoutException,
                is UnknownHostException,
                is ConnectException -> { /* suppress */ }
                else -> CoreErrorReporting.reportError(
                    CoreCompositeError(e, "Failed to make ad request", lastUrlUsed)
                )
            }
            // Set on every failed placements request, whatever the exception type.
            CoreSessionManager.needsClearCookies = true
            return
        }

        val body = try {
            response.body<CorePlacementsResponse>()
        } catch (e: Exception) {
            Log.errorWithCause("Failed to transform JSON", e)
            if (slot != null && container != null) {
                CoreCache.setUnfilled(container, slot, unitId)
            }
            onFailure(e)
            CoreErrorReporting.reportError(
                CoreCompositeError(e, "Failed to transform JSON", lastUrlUsed)
            )
            return
        }

        // Only the first placement is used; an empty list fails with InvalidSectionError.
        val placement = body.placements.firstOrNull()
        if (placement == null) {
            if (slot != null && container != null) {
                CoreCache.setUnfilled(container, slot, unitId)
            }
            onFailure(InvalidSectionError(unitId))
            return
        }

        val placementData = placement.ad
        if (placementData != null) {
            try {
                val adData = CoreAdDataFactory.createFromJson(placementData)
                adData.sectionUrl = unitId
                adData.locationIdentifier = slot
                adData.container = container
                adData.slideNum = placement.placementId
                adData.systemConfig = body.systemConfig
                adData.timestamp = System.currentTimeMillis()
                CoreCache.recordAd(adData, unitId)
                onSuccess(adData)
            } catch (e: Exception) {
                Log.errorWithCause("Failed to create ad", e)
                if (slot != null && container != null) {
                    CoreCache.setUnfilled(container, slot, unitId)
                }
                onFailure(e)
                CoreErrorReporting.reportError(
                    CoreCompositeError(e, "Failed to create ad", lastUrlUsed)
                )
            }
        } else {
            // A placement with no ad marks the slot unfilled; onFailure is called only when
            // placeholderModeOverride is set and a slot was given.
            if (slot != null && container != null) {
                CoreCache.setUnfilled(container, slot, unitId)
            }
            val refreshedSection = CoreCache.getSection(unitId)
            // reset runs on the main dispatcher; if the section is gone from the cache by now, the
            // reset is skipped.
            withContext(Dispatchers.Main) {
                refreshedSection?.reset()
            }
            if (CoreSettings.placeholderModeOverride && slot != null) {
                onFailure(NoFillError(unitId, slot))
            }
        }
    } finally {
        requestMutex.unlock()
    }
}
