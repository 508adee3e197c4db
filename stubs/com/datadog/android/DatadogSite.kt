// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.DatadogSite, the
// Datadog region.
package com.datadog.android

enum class DatadogSite(val siteName: String) {
    US1("us1"),
    US3("us3"),
    US5("us5"),
    EU1("eu1"),
    AP1("ap1"),
}
