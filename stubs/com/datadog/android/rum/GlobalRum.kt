// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.GlobalRum.
// No monitor is ever registered, so get() answers a monitor that drops what it is given, as the
// SDK's own does before one is registered; nothing is sent to Datadog.
package com.datadog.android.rum

object GlobalRum {
    private val noOp = object : RumMonitor {
        override fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) {
        }
    }

    @JvmStatic
    fun get(): RumMonitor = noOp
}
