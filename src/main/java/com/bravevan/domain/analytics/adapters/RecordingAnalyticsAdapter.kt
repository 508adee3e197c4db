package com.bravevan.domain.analytics.adapters

/**
 * Base of the providers: keeps every event it reports, in order, as "name {key=value, ...}", so
 * what each provider was told can be read back (the debug analytics viewer, tests).
 */
abstract class RecordingAnalyticsAdapter : AnalyticsAdapter {

    /**
     * Guarded by its own lock. Nothing removes entries, so the list grows for the adapter's
     * lifetime.
     */
    private val recorded = mutableListOf<String>()

    /** A snapshot of the events reported so far, oldest first. */
    val events: List<String>
        get() = synchronized(recorded) { recorded.toList() }

    /** Keeps the event; null parameters are left out. */
    protected fun record(name: String, params: Map<String, Any?> = emptyMap()) {
        // record("x", mapOf("a" to 1, "b" to null)) keeps "x {a=1}". When every value is null,
        // only the name is kept.
        val kept = params.filterValues { it != null }
        synchronized(recorded) {
            recorded.add(if (kept.isEmpty()) name else "$name $kept")
        }
    }
}
