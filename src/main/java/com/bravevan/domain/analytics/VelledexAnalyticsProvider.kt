package com.bravevan.domain.analytics

import android.content.Context
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.RemoteConfigService

/**
 * The Velledex audience-measurement session of the app: one per process, tagged with the app and
 * the affiliate. The Velledex client is not part of the build, so the events it is given are kept
 * here, in order. Nothing is measured while ads are switched off in the remote config, since
 * Velledex measures the ad audience.
 */
class VelledexAnalyticsProvider(
    context: Context,
    private val remoteConfigService: RemoteConfigService,
    private val affiliateInfo: AffiliateInfo,
) {
    private val appId: String = context.packageName

    private val recorded = mutableListOf<String>()

    /** A snapshot of the events measured so far, oldest first. */
    val events: List<String>
        get() = synchronized(recorded) { recorded.toList() }

    /** Measures [name] with [attributes] (null ones left out); false when measurement is off. */
    fun track(name: String, attributes: Map<String, String?> = emptyMap()): Boolean {
        if (!remoteConfigService.areAdsEnabled()) return false
        val all = linkedMapOf<String, String?>("app" to appId, "tenant" to affiliateInfo.affiliateAbr)
        all.putAll(attributes)
        synchronized(recorded) {
            recorded.add("$name ${all.filterValues { it != null }}")
        }
        return true
    }
}
