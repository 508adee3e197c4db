package app.tracking

/**
 * One tracking pixel to fire: the URL, possibly still holding [MACRO] placeholders.
 */
data class TrackerEvent(val url: String)
