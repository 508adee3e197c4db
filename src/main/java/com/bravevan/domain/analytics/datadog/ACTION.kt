/*
 * Two actions, each carrying the lowercase name string that is sent for it.
 */
package com.bravevan.domain.analytics.datadog

internal enum class ACTION(val actionName: String) {
    RECEIVE("receive"),
    OPEN("open")
}
