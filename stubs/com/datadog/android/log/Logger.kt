// Stand-in for the Datadog Android SDK's logger (not served here): com.datadog.android.log.Logger.
// Only the calls the app makes. Lines go to logcat under the logger's name when logcat output is
// on, and are kept in memory (recordedLogs); nothing is sent to Datadog.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val loggerName: String,
    private val logcatLogsEnabled: Boolean,
) {

    /** One logged line: priority (android.util.Log levels), message, throwable, attributes. */
    data class Entry(
        val priority: Int,
        val message: String,
        val throwable: Throwable?,
        val attributes: Map<String, Any?>,
    )

    private val entries = mutableListOf<Entry>()

    /** Stand-in only: the lines logged through this logger, oldest first. */
    val recordedLogs: List<Entry>
        get() = synchronized(entries) { entries.toList() }

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        synchronized(entries) { entries.add(Entry(Log.INFO, message, throwable, attributes)) }
        if (logcatLogsEnabled) {
            Log.i(loggerName, "$message $attributes", throwable)
        }
    }

    class Builder {
        private var networkInfoEnabled = false
        private var logcatLogsEnabled = false
        private var loggerName = "Datadog"

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setLoggerName(name: String): Builder = apply { loggerName = name }

        fun build(): Logger = Logger(loggerName, logcatLogsEnabled)
    }
}
