// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.RumMonitor,
// the called member only.
package com.datadog.android.rum

interface RumMonitor {
    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>)
}
