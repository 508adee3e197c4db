/*
 * Wraps one value whose expected type depends on the method called. deleteFile casts it to
 * AdSinceQuery, handleOverlayEvent to OverlayEventSink, and getCues to a List, so each instance
 * suits only the methods that match its constructor. As an AdInsertCallable it models a timeline
 * with a single event at time 0, and cues are visible from time 0 onward. buildDeviceStatus does
 * not read the wrapped value.
 */
package app.ads.support

import android.app.UiModeManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import checks.Assertions
import collections.ArraysKt2
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.internal.ads.Gb_2
import com.google.android.gms.internal.ads.qO
import com.google.android.gms.internal.ads.vb_2
import com.iab.omid.library.nativo.adsession.DeviceCategory
import com.iab.omid.library.nativo.adsession.OutputDeviceStatus
import config.RuntimeConfig
import files.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.util.Collections
import java.util.Locale
import jsonsetup.JsonBuilderAction
import kotlinx.serialization.json.Json
import logging.AdSinceQuery
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayEventSink
import platform.AppContext
import playback.AdInsertCallable
import viewstate.DeviceStatus
import viewstate.JsonUtils

class AdSupportHelper(
    // Wrapped object; its type depends on which constructor created this instance.
    val value: Any?
) : AdInsertCallable {

    /**
     * Kind 5 wraps a Json built with JsonBuilderAction(2), and any other kind wraps a new empty
     * ArrayList, so kind 0 gives an empty cue list.
     */
    constructor(kind: Int) : this(
        when (kind) {
            5 -> Json(builderAction = JsonBuilderAction(2))
            else -> ArrayList<Any?>()
        }
    )

    constructor(internalLogger: AdSinceQuery) : this(internalLogger as Any)

    /**
     * The only event is at time 0, so a negative time still has index 0 ahead: -5 returns 0, while
     * 0 or 100 returns -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    fun buildDeviceStatus(view: View): JSONObject {
        var noOutputDevice = false
        val json = JsonUtils.createRect(0, 0, 0, 0)
        val defaultStatus: OutputDeviceStatus = DeviceStatus.outputDeviceStatus
        val uiModeManager: UiModeManager? = AppContext.uiModeManager
        // A UI mode type of 1 maps to MOBILE and 4 maps to CTV; a missing manager or any other
        // mode gives OTHER.
        val category = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                1 -> DeviceCategory.MOBILE
                4 -> DeviceCategory.CTV
                else -> DeviceCategory.OTHER
            }
        } else {
            DeviceCategory.OTHER
        }
        // Only CTV uses the shared DeviceStatus value, so noOutputDevice becomes true only for CTV
        // with NOT_DETECTED.
        val status = if (category != DeviceCategory.CTV) OutputDeviceStatus.UNKNOWN else defaultStatus
        when (status) {
            OutputDeviceStatus.NOT_DETECTED -> noOutputDevice = true
            else -> {}
        }
        // If the put fails, the error is logged and the zero rect is returned without the key.
        return try {
            json.put("noOutputDevice", noOutputDevice)
            json
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
            json
        }
    }

    fun deleteFile(file: File): Boolean {
        // This cast throws unless the instance was built from an AdSinceQuery.
        val logger = value as AdSinceQuery
        try {
            // Either caught exception is logged at ERROR to both targets and leads to false.
            return FileUtils.deleteRecursively(file)
        } catch (e: FileNotFoundException) {
            logger.log(
                InternalLogger.Level.ERROR,
                ArraysKt2.asList(arrayOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY)),
                String.format(Locale.US, "Unable to delete file: %s", file.path),
                e
            )
        } catch (e: SecurityException) {
            logger.log(
                InternalLogger.Level.ERROR,
                ArraysKt2.asList(arrayOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY)),
                String.format(Locale.US, "Unable to delete file: %s", file.path),
                e
            )
        }
        return false
    }

    fun handleOverlayEvent(event: qO) {
        val sink = value as OverlayEventSink
        val requestId = event.b
        // A non-empty id becomes currentId only while the runtime flag reads false.
        if (!TextUtils.isEmpty(requestId)) {
            val flag: vb_2 = Gb_2.bb
            if (!(RuntimeConfig.instance.flags.read(flag) as Boolean)) {
                sink.currentId = requestId
            }
        }
        val code = event.a
        // Codes 8152, 8153 and 8155 emit events with empty maps, and 8157 clears the sink state
        // without emitting anything. Other codes are ignored.
        when (code) {
            8152 -> sink.emitEvent("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> sink.emitEvent("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> sink.emitEvent("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                sink.currentId = null
                sink.pendingRequest = null
                sink.isActive = false
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                // The failure map carries the code as text, for example "8161".
                map["error"] = code.toString()
                sink.emitEvent("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }

    override fun getEventTime(index: Int): Long {
        // Any index other than 0 fails, which matches the count of 1.
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getCues(timeUs: Long): List<*> {
        if (timeUs >= 0L) {
            // From time 0 onward the wrapped value must be a List; earlier times get an empty
            // list.
            return value as List<*>
        }
        return Collections.EMPTY_LIST
    }

    override fun getEventTimeCount(): Int {
        return 1
    }
}
