// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.log.Logger and its
// Builder. Messages go to logcat when logcat logs are on; nothing is sent to Datadog.
package com.datadog.android.log

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * networkInfoEnabled is stored but never read here, while the SDK adds network details to each
 * log.
 */
class Logger(
    val loggerName: String,
    val networkInfoEnabled: Boolean,
    val logcatLogsEnabled: Boolean,
) {
    /** Attributes added to every message. */
    val attributes: MutableMap<String, Any?> = ConcurrentHashMap()

    /** Tags ("key:value") added to every message. */
    val tags: MutableSet<String> = CopyOnWriteArraySet()

    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.VERBOSE, message, throwable, attributes)

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        // With logcat off the stub drops the message entirely; the SDK's logger still sends it to
        // Datadog when Datadog logs are on.
        if (!logcatLogsEnabled) return
        val all = this.attributes + attributes
        val text = buildString {
            append(message)
            if (all.isNotEmpty()) append(' ').append(all)
            if (tags.isNotEmpty()) append(' ').append(tags)
            if (throwable != null) append('\n').append(Log.getStackTraceString(throwable))
        }
        Log.println(priority, loggerName, text)
    }

    fun addAttribute(key: String, value: String?) {
        attributes[key] = value
    }

    fun addAttribute(key: String, value: Boolean) {
        attributes[key] = value
    }

    fun addAttribute(key: String, value: Int) {
        attributes[key] = value
    }

    fun addAttribute(key: String, value: Long) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    fun addTag(key: String, value: String) {
        tags.add("$key:$value")
    }

    fun addTag(tag: String) {
        tags.add(tag)
    }

    class Builder {
        var loggerName: String = DEFAULT_LOGGER_NAME
        var networkInfoEnabled: Boolean = false
        var logcatLogsEnabled: Boolean = false

        fun setLoggerName(name: String): Builder = apply { loggerName = name }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun build(): Logger = Logger(loggerName, networkInfoEnabled, logcatLogsEnabled)
    }

    companion object {
        const val DEFAULT_LOGGER_NAME = "Datadog"
    }
}
