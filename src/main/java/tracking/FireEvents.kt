/*
 * Fires tracker URLs for a named event: each URL becomes a TrackerEvent, fireTrackers sends it
 * through sender after placeholders are filled from the merged macros, and failures are logged as
 * warnings naming the event and URL. Placeholders with no matching macro stay unchanged.
 */
package tracking

import android.util.Log
import com.valtator.util.Macro
import app.ads.macros.MacroBuilder
import app.tracking.TrackerEvent
import app.tracking.TrackerLog
import trackers.fireTrackers

internal suspend fun fireEvents(
    urls: List<String>,
    params: Map<Macro, String>,
    sender: suspend (TrackerEvent, Map<String, String>?) -> Int,
    eventName: String
) {
    if (urls.isEmpty()) {
        return
    }

    // Caller params override shared macros with the same key, because the right-hand map wins in
    // Map.plus.
    val macros = MacroBuilder.macros + params
    urls.map { TrackerEvent(url = it) }
        .fireTrackers(
            sender = sender,
            macroTransform = {
                val urlWithMacros = MacroBuilder.macros + macros
                // Replace every [NAME] placeholder with the matching macro value
                TrackerEvent(url = Regex("\\[(.*?)]").replace(StringBuilder(it.url)) { match ->
                    urlWithMacros.entries.firstOrNull { entry -> entry.key.toString() == match.groupValues[1] }?.value
                        ?: match.value
                })
            },
            errorReporter = {
                TrackerLog.log(Log.WARN, "Error firing $eventName event tracker [${it.url}]")
            }
        )
}
