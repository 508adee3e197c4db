/*
 * Sends tracker requests. fireTrackers fires every event in a list concurrently through
 * Tracker.fireTracker, and fallback is a request function built on HttpURLConnection that returns
 * only the status.
 */
package app.tracking

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import tracking.MacroReplacer

/**
 * Returns the response status. The connect and read timeouts are both set to 60 seconds (60 * 1000 ms).
 */
val fallback: suspend (TrackerEvent, Map<String, String>) -> Int = { trackerEvent, headers ->
    val connection = fallbackOpener(trackerEvent)
    connection.connectTimeout = 60 * 1000
    connection.readTimeout = 60 * 1000
    connection.setRequestProperty("User-Agent", ShareCoroutine.userAgent())
    for ((name, value) in headers) {
        // Caller headers are set after User-Agent, so a User-Agent entry here replaces the
        // default.
        connection.setRequestProperty(name, value)
    }
    try {
        // Reading responseCode sends the request and waits for the status line; the body is never
        // read, and disconnect runs even if this throws.
        connection.responseCode
    } finally {
        connection.disconnect()
    }
}

val fallbackOpener: (TrackerEvent) -> HttpURLConnection = { fireable ->
    URL(fireable.url).openConnection() as HttpURLConnection
}

suspend fun fireTrackers(
    trackingUrls: ArrayList<TrackerEvent>,
    headers: Map<String, String> = emptyMap(),
    trackerMethod: suspend (TrackerEvent, Map<String, String>) -> Int,
    macroReplacer: MacroReplacer? = null,
    trackerFailureListener: (TrackerEvent) -> Unit
) {
    if (trackingUrls.isEmpty()) {
        TrackerLog.log("fireTrackers called with no URLs.")
        return
    }

    coroutineScope {
        // Each event runs in its own async child and coroutineScope waits for all of them; because
        // fireTracker catches failures, one bad URL does not cancel the rest.
        trackingUrls.map {
            async {
                Tracker.fireTracker(
                    it,
                    headers,
                    trackerMethod,
                    macroReplacer,
                    trackerFailureListener
                )
            }
        }.awaitAll()
    }
}
