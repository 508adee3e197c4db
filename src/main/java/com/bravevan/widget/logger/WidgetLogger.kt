/*
 * Sends tagged info-level logs to Datadog, and also to Logcat, through one lazily built logger;
 * each call sets fixed flavor, build and platform attributes first.
 */
package com.bravevan.widget.logger

import com.datadog.android.log.Logger

object WidgetLogger {

    private val logger by lazy {
        Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setLoggerName("WidgetLogger")
            .build()
    }

    fun logMessage(tag: String, message: String) {
        logger.addAttribute("app.flavor", "nj")
        logger.addAttribute("app.build", "release")
        logger.addAttribute("app.platform", "Android")
        logger.i(message, attributes = mapOf("tag" to tag))
    }
}
