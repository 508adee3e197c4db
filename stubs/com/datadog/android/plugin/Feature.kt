// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.plugin.Feature,
// the SDK's features.
package com.datadog.android.plugin

enum class Feature(val featureName: String) {
    LOG("Logging"),
    CRASH("Crash Reporting"),
    TRACE("Tracing"),
    RUM("RUM"),
}
