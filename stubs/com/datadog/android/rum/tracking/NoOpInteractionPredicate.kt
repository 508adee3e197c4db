// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.tracking.NoOpInteractionPredicate, which names no target.
package com.datadog.android.rum.tracking

class NoOpInteractionPredicate : InteractionPredicate {
    override fun getTargetName(target: Any): String? = null
}
