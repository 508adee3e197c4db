/*
 * Sends pageview events through a single shared TrackerClient kept in TrackerRegistry. flush
 * creates that client from the application, and it must run before track, which otherwise throws
 * NotInitializedException; a second flush throws instead of replacing the client. When the remote
 * flag enableVelledexAnalyticsAndroid is on, track builds a nested map holding the page url, a
 * device identifier and device details. It then hands the map to the client's event buffer on that
 * buffer's coroutine scope.
 */
package analytics

import ads.SdkStateException
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.analytics2.SimpleTracker
import app.config2.ConfigProvider
import app.di.BaseApplication
import app.velledex.NotInitializedException
import app.velledex.SdkLog
import app.velledex.TrackerClient
import app.velledex.TrackerRegistry
import kotlinx.coroutines.launch
import mapping.StoryMapper
import remoteconfig.AdvanceRemoteConfig
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VelledexTracker(application: BaseApplication, remoteConfig: AdvanceRemoteConfig, storyMapper: StoryMapper) : SimpleTracker {
    /**
     * Holds the application instance that flush passes to TrackerClient.
     */
    val tracker = application

    override fun flush() {
        if (TrackerRegistry.client != null) {
            throw SdkStateException("Parse.ly SDK has been already initialized. Reinitialization is not supported.", 0)
        }
        TrackerRegistry.client = TrackerClient(tracker)
    }

    override fun track(url: String) {
        // With the flag off, track returns without doing anything, even when no client exists.
        if (ConfigProvider.getInstance().getBoolean("enableVelledexAnalyticsAndroid")) {
            val linked = TrackerRegistry.client
            if (linked == null) {
                throw NotInitializedException("Parse.ly client has not been initialized. Call VelledexTracker#init before using the SDK.")
            } else if (url.isBlank()) {
                Log.e("Velledex", "url cannot be empty", null)
            } else {
                // A fresh random id is made on every call and sent as pvid, so each pageview is
                // distinct.
                val pageViewId = UUID.randomUUID().toString()
                val eventsBuilder = linked.eventsBuilder
                SdkLog.debug("buildEvent called for pageview/$url")
                val event = HashMap<String, Any>()
                event.put("url", url)
                event.put("urlref", "")
                event.put("idsite", "news.example")
                event.put("action", "pageview")
                val data = HashMap<String, Any>()
                val deviceInfo = eventsBuilder.deviceInfo
                val deviceData = HashMap<String, Any>()
                val adKey = deviceInfo.advertisingProvider.adKey as String?
                val settingsProvider = deviceInfo.settingsProvider
                var androidId: String? = null
                try {
                    // A failure reading android_id is swallowed and leaves it null.
                    androidId = Settings.Secure.getString(settingsProvider.context.applicationContext.contentResolver, "android_id")
                } catch (e: Exception) {
                }
                SdkLog.debug("Android ID: $androidId")
                SdkLog.debug("adkey is: $adKey, uuid is $androidId")
                val siteUuid: String
                // Identifier precedence: the advertising key, then android_id, then an empty
                // string.
                if (adKey != null) {
                    siteUuid = adKey
                } else {
                    SdkLog.debug("falling back to device uuid")
                    siteUuid = androidId ?: ""
                }
                deviceData.put("velledex_site_uuid", siteUuid)
                val manufacturer: String = Build.MANUFACTURER
                deviceData.put("manufacturer", manufacturer)
                deviceData.put("os", "android")
                val sdkInt: Int = Build.VERSION.SDK_INT
                deviceData.put("os_version", sdkInt.toString())
                // Calendar.timeInMillis is epoch milliseconds whatever the zone; the Duration
                // round trip returns the same number.
                data.put("ts", Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds)
                // Device fields are merged flat into data next to ts, not nested under their own
                // key.
                data.putAll(deviceData)
                event.put("data", data)
                event.put("pvid", pageViewId)
                val eventBuffer = linked.eventBuffer
                // The append runs on the buffer's scope, so track returns before the event is
                // stored.
                eventBuffer.scope.launch {
                    eventBuffer.append(event)
                }
            }
        }
    }
}
