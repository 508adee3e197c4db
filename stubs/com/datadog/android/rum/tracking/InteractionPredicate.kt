// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.tracking.InteractionPredicate.
package com.datadog.android.rum.tracking

interface InteractionPredicate {
    fun getTargetName(target: Any): String?
}
