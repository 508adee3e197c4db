/*
 * Fires the network requests behind SDK ad events: impression, finish, click and exit pixels plus
 * video beacons, read from NtvAdData and its coreAdData. Plain pixel URLs go through
 * CoreRequestService.request, whose callback reports HTTP errors and logs, while third-party tags
 * are handed to requestWithWebView. An empty required pixel URL is not requested; it is logged and
 * reported to CoreErrorReporting with the ad ID. Video tracking keeps per-ad state in NtvAdData's
 * tracked key sets so frequency rules can suppress repeats across calls.
 */
package net.sydalor.sdk.analytics

import android.view.View
import android.webkit.URLUtil
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreSettings
import com.sydalor.core.Log
import com.sydalor.core.VideoTrackingProperties
import net.sydalor.sdk.NtvAdData

/**
 * Implementation of the Trackable interface that fires the tracking requests for SDK generated events.
 */
internal class TrackableNativoEvents : Trackable {
    companion object {
        /**
         * Prefixes the message with adData's hash code so debug lines from one ad object can be
         * matched up.
         */
        private fun logAdEvent(adData: NtvAdData, message: String) {
            val sb = StringBuilder()

            sb.append(adData.hashCode().toString())
            sb.append(": ")
            sb.append(message)

            Log.debug(sb.toString())
        }
    }

    /**
     * Walks keysToTrack in order, firing each key that has an entry in trackingKeys and isn't
     * blocked by earlier tracking; keys missing from trackingKeys are skipped silently.
     */
    override fun trackVideoEvent(
        keysToTrack: List<String>,
        trackingKeys: Map<String, VideoTrackingProperties>,
        adData: NtvAdData,
    ) {
        for (key in keysToTrack) {
            Log.debug("Tracking $key")
            if (key == null) {
                break
            }
            val video = trackingKeys[key]
            if (video != null) {
                // A key in either set has already fired under a once or replay rule and is skipped
                // entirely, third-party tag included.
                val hasPlayedOnce = adData.trackedOnceVideoKeys.contains(key)

                val hasPlayedReplay = adData.trackedReplayVideoKeys.contains(key)

                if (!hasPlayedOnce && !hasPlayedReplay) {
                    // 0: mute/unmute may fire again on replay, 1: fire once, 2: fire every time
                    when (video.frequency) {
                        // Once recorded, every later call skips this key, so it fires at most once
                        // per NtvAdData.
                        1 -> {
                            adData.trackedOnceVideoKeys.add(key)
                        }

                        // Keys other than mute and unmute aren't recorded and fire on every call;
                        // a recorded mute or unmute is skipped while it stays in that set.
                        0 -> {
                            if (key.equals("mute", ignoreCase = true) || key.equals("unmute", ignoreCase = true)) {
                                adData.trackedReplayVideoKeys.add(key)
                            }
                        }

                        // trackedMultipleVideoKeys isn't checked above, so these keys fire on
                        // every call; frequencies outside 0 to 2 also fire without being recorded.
                        2 -> {
                            adData.trackedMultipleVideoKeys.add(key)
                        }

                        else -> {}
                    }

                    // Without a base URL the first-party beacon is dropped and reported, but the
                    // third-party tag below still fires.
                    val baseTrackingUrl = adData.videoBaseTrackingUrl
                    if (baseTrackingUrl.isNullOrEmpty()) {
                        val errorMessage =
                            "Video tracking failed. Could not find base tracking url. AdID: ${adData.adID}"
                        CoreErrorReporting.reportMessage(errorMessage)
                        Log.error("Video tracking failed. Could not find base tracking url. Please contact sdk-help@vendor.example.")
                    } else {
                        val allKeys = video.firstParty.joinToString(",")
                        val paramName = video.queryString
                        // Nothing is inserted between base and values: firstParty [a, b] with
                        // queryString q gives base + "a,b,q", and without queryString base +
                        // "a,b".
                        val url =
                            if (paramName != null && paramName.isNotEmpty()) {
                                "$baseTrackingUrl$allKeys,$paramName"
                            } else {
                                baseTrackingUrl + allKeys
                            }
                        CoreRequestService.request(url) { response ->
                            CoreErrorReporting.reportHttpError(response, "Failed fire video tracking", url)
                        }
                    }

                    val fireUrl = video.thirdParty
                    if (!fireUrl.isNullOrEmpty()) {
                        CoreRequestService.requestWithWebView(fireUrl)
                    }
                }
            }
        }
    }

    override fun trackViewImpression(
        view: View,
        adData: NtvAdData,
    ) { }

    override fun trackAdStart(adData: NtvAdData) { }

    /**
     * Fires only the third-party CPM tags through the web view; nothing happens when coreAdData is
     * null or the tags are null or empty.
     */
    override fun trackAdImpression(adData: NtvAdData) {
        val data = adData.coreAdData
        if (data != null) {
            val thirdPartyTrackingTags = data.thirdPartyCpmTrackers
            if (!thirdPartyTrackingTags.isNullOrEmpty()) {
                logAdEvent(adData, "Third party tags for CPM impression will be fired.")
                CoreRequestService.requestWithWebView(thirdPartyTrackingTags)
            }
        }
    }

    override fun trackAdFinished(adData: NtvAdData) {
        // Nothing is tracked while CoreSettings.stateFlag is true; otherwise the CPM pixel is
        // requested, or an empty URL is logged and reported.
        if (!CoreSettings.stateFlag.value) {
            val data = adData.coreAdData
            if (data != null) {
                val tracking = data.cpmImpressionPixelUrl
                if (tracking.isNotEmpty()) {
                    CoreRequestService.request(tracking) { response ->
                        logAdEvent(adData, "Impression tracking fired.")
                        CoreErrorReporting.reportHttpError(response, "Failed to track CPM", tracking)
                    }
                } else {
                    logAdEvent(adData, "Could not find URL to perform CPM/ inventory tracking.")
                    val error = "cpmImpressionPixelUrl is empty. -AdID:${data.adID}"
                    CoreErrorReporting.reportMessage(error)
                }
            }
        }
    }

    /**
     * Fires the vCPM third-party tags and the vCPM pixel; the tags go out even when the pixel URL
     * is empty and gets reported.
     */
    override fun trackViewClick(
        view: View,
        adData: NtvAdData,
    ) {
        val coreAdData = adData.coreAdData
        if (coreAdData != null) {
            val thirdPartyTrackingTags = coreAdData.thirdPartyVcpmTrackers
            if (!thirdPartyTrackingTags.isNullOrEmpty()) {
                CoreRequestService.requestWithWebView(thirdPartyTrackingTags)
            }

            val tracking = coreAdData.vCPMImpressionPixelUrl
            if (tracking.isNotEmpty()) {
                CoreRequestService.request(tracking) { response ->
                    CoreErrorReporting.reportHttpError(response, "Failed track vCPM", tracking)
                    // The log line is built inside the callback, so it is written only once the
                    // request's callback runs.
                    val status = "Viewable Impression tracking fired."
                    val thirdPartyTagsStatusMessage =
                        if (!thirdPartyTrackingTags.isNullOrEmpty()) {
                            " and third party tags"
                        } else {
                            ""
                        }
                    val impressionCompletion = "$status$thirdPartyTagsStatusMessage fired."
                    logAdEvent(adData, impressionCompletion)
                }
            } else {
                logAdEvent(adData, "Could not fire primary impression. Tracking URL is empty.")
                val error = "vCPMImpressionPixelUrl is empty. -AdID:${coreAdData.adID}"
                CoreErrorReporting.reportMessage(error)
            }
        }
    }

    /**
     * Handles the 70% pixel and the third-party pixel independently; an empty 70% URL doesn't stop
     * the third-party pixel.
     */
    override fun trackAdExit(adData: NtvAdData) {
        val coreAdData = adData.coreAdData
        if (coreAdData != null) {
            val percent70ImpressionPixelUrl = coreAdData.percent70ImpressionPixelUrl
            if (percent70ImpressionPixelUrl.isNotEmpty()) {
                CoreRequestService.request(percent70ImpressionPixelUrl) { response ->
                    CoreErrorReporting.reportHttpError(
                        response,
                        "Failed tracking percent70ImpressionPixelUrl",
                        percent70ImpressionPixelUrl,
                    )
                    logAdEvent(adData, "Pixel tracking fired")
                }
            } else {
                logAdEvent(adData, "Could not fire 70% impression. Tracking URL is null.")
                val error = "percent70ImpressionPixelUrl is empty. -AdID:${coreAdData.adID}"
                CoreErrorReporting.reportMessage(error)
            }

            // Valid URLs are requested directly, anything else is loaded through the web view
            val shareUrl = coreAdData.pixelThirdPartyTrackingUrl
            // A null or empty URL fires nothing.
            if (!shareUrl.isNullOrEmpty() && URLUtil.isValidUrl(shareUrl)) {
                CoreRequestService.request(shareUrl) { }
            } else if (!shareUrl.isNullOrEmpty()) {
                CoreRequestService.requestWithWebView(shareUrl)
            }
        }
    }
}
