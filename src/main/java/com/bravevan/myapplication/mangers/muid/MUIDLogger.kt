/*
 * Sends info-level log entries through a lazily built Datadog logger that also writes to Logcat
 * and includes network info. Before each entry, every call stamps the same fixed app attributes
 * and tags the entry with the caller's tag.
 */
package com.bravevan.myapplication.mangers.muid

import com.datadog.android.log.Logger
import javax.inject.Inject

class MUIDLogger @Inject constructor() {

    private val logger by lazy {
        Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setLoggerName("MUIDLogger")
            .build()
    }

    fun logMessage(tag: String, message: String) {
        logger.addAttribute("app.flavor", "nj")
        logger.addAttribute("app.build", "release")
        logger.addAttribute("app.platform", "Android")
        logger.addAttribute("app.version", "4.4.8")
        logger.i(message, null, mapOf("tag" to tag))
    }
}
