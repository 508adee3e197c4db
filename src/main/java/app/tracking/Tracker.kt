/*
 * Fires one tracker event through a supplied request function and returns its status. Non-2xx
 * statuses and thrown exceptions go to the optional failure listener.
 */
package app.tracking

object Tracker {

    suspend fun fireTracker(
        trackingUrl: TrackerEvent,
        headers: Map<String, String>,
        trackerMethod: suspend (TrackerEvent, Map<String, String>) -> Int,
        macroReplacer: ((TrackerEvent) -> TrackerEvent)?,
        trackerFailureListener: ((TrackerEvent) -> Unit)?
    ): Int {
        return try {
            // When a macro replacer is given, its rewritten URL is sent. Logging and the failure
            // listener still receive the original event.
            val event = TrackerEvent(macroReplacer?.invoke(trackingUrl)?.url ?: trackingUrl.url)
            val status = trackerMethod(event, headers)
            if (status in 200..299) {
                TrackerLog.log("Successfully fired [${trackingUrl.url}]")
            } else {
                trackerFailureListener?.invoke(trackingUrl)
            }
            status
        } catch (e: Throwable) {
            // Any exception maps to -1011, so callers always get a status back and nothing is
            // rethrown.
            trackerFailureListener?.invoke(trackingUrl)
            TrackerLog.log("Error firing tracker [${trackingUrl.url}] - $e")
            // Status reported when the tracker could not be fired at all
            -1011
        }
    }
}
