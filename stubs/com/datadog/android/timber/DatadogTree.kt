// Stand-in for the Datadog Android SDK Timber integration (v1.x, not served here):
// com.datadog.android.timber.DatadogTree, a Timber tree that hands every log to a Datadog logger.
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

class DatadogTree(private val logger: Logger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val attributes = if (tag == null) emptyMap() else mapOf("timber.tag" to tag)
        logger.log(priority, message, t, attributes)
    }
}
