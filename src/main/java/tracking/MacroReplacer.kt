package tracking

import app.tracking.TrackerEvent

/**
 * Turns a tracker event into the one to fire, with its URL macros filled in.
 */
typealias MacroReplacer = (TrackerEvent) -> TrackerEvent
