package com.bravevan.domain.analytics

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.RemoteConfigService
import java.util.UUID

/**
 * Velledex page-view measurement for the app's site. Page views are measured only while the
 * remote switch is on; each one is built as the Velledex client builds it (site, url, page-view id,
 * device data) and kept here in order, since the Velledex client is not part of the build.
 */
class VelledexAnalyticsProvider(
    private val context: Context,
    private val remoteConfigService: RemoteConfigService,
    private val affiliateInfo: AffiliateInfo,
) {
    /**
     * Every read and write of this list takes its lock, since events copies the list while page
     * views may be added.
     */
    private val recorded = mutableListOf<Map<String, Any>>()

    /** A snapshot of the page views measured so far, oldest first. */
    val events: List<Map<String, Any>>
        get() = synchronized(recorded) { recorded.toList() }

    /**
     * Measures a page view of [url]. Nothing happens while the switch is off; a blank url is
     * logged as an error and dropped.
     */
    fun trackPageView(url: String) {
        // Checked first, so while the switch is off a blank url is not logged either.
        if (!remoteConfigService.enableVelledexAnalytics()) return
        if (url.isBlank()) {
            Log.e(TAG, "url cannot be empty")
            return
        }
        // Built anew for each call, so ts differs for every page view, as does the pvid below.
        val data = hashMapOf<String, Any>(
            "velledex_site_uuid" to siteUuid(),
            "manufacturer" to Build.MANUFACTURER,
            "os" to "android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "ts" to System.currentTimeMillis(),
        )
        // idsite is the affiliate's full host, not the short name.
        val event = hashMapOf<String, Any>(
            "url" to url,
            "urlref" to "",
            "idsite" to affiliateInfo.affiliateName,
            "action" to "pageview",
            "data" to data,
            "pvid" to UUID.randomUUID().toString(),
        )
        synchronized(recorded) { recorded.add(event) }
    }

    /** The device id Velledex keys readers on: the Android ID, or "" when it cannot be read. */
    private fun siteUuid(): String = try {
        // getString can return null. That case and any exception both give "", so a page view is
        // never dropped for lack of an id.
        Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    private companion object {
        const val TAG = "Velledex"
    }
}
