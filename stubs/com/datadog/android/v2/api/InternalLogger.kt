// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.v2.api.InternalLogger,
// the SDK's own logger. UNBOUND writes USER messages to logcat and drops the others.
package com.datadog.android.v2.api

import android.util.Log

interface InternalLogger {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    enum class Target { USER, MAINTAINER, TELEMETRY }

    fun log(level: Level, target: Target, message: String, throwable: Throwable? = null) =
        log(level, listOf(target), message, throwable)

    fun log(level: Level, targets: List<Target>, message: String, throwable: Throwable? = null)

    companion object {
        /** The logger used before any SDK instance exists. */
        @JvmField
        val UNBOUND: InternalLogger = object : InternalLogger {
            override fun log(level: Level, targets: List<Target>, message: String, throwable: Throwable?) {
                if (Target.USER !in targets) return
                val priority = when (level) {
                    Level.VERBOSE -> Log.VERBOSE
                    Level.DEBUG -> Log.DEBUG
                    Level.INFO -> Log.INFO
                    Level.WARN -> Log.WARN
                    Level.ERROR -> Log.ERROR
                }
                Log.println(priority, "Datadog", if (throwable == null) message else "$message\n$throwable")
            }
        }
    }
}
