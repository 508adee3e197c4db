/*
 * Fires one event tracker: the URL is wrapped in a TrackerEvent, its auction macros are filled in
 * from the ad info just before sending, and the sender's returned code decides the logging.
 * Failures surface through the onError warning, and only status codes from 200 to 399 add a
 * verbose success line. fire needs a CoroutineScope receiver as well as an instance of this class.
 */
package app.bids

import android.util.Log
import com.google.ads.interactivemedia.v3.impl.AdInfo
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import macros.replaceAuctionMacros
import tracking.TrackerEvent
import tracking.TrackerLog

class FireTrackersCoroutine(private val url: String,
                            private val sender: suspend (TrackerEvent, Map<String, String>) -> Int,
                            private val adInfo: AdInfo,
                            private val eventName: String,
                            private val trackerUrl: String) {

    suspend fun CoroutineScope.fire() = with(TrackerEvent(url)) {
        // The transform rebuilds the event with macros replaced, so the stored url keeps its raw
        // macros.
        val responseCode = send(sender, transform = { fireable: TrackerEvent ->
            TrackerEvent(fireable.url.replaceAuctionMacros(adInfo))
        }, onError = {
            TrackerLog.log(Log.WARN, "Error firing $eventName event tracker [$trackerUrl]")
        })
        // HTTP_OK until HTTP_BAD_REQUEST covers 200..399, so 204 or 302 counts as success while
        // 404 or 500 logs nothing here.
        if (responseCode in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_BAD_REQUEST) {
            TrackerLog.log(Log.VERBOSE, "Successfully fired $eventName event tracker [$trackerUrl]")
        }
    }
}
