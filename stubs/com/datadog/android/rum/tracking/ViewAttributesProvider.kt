// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.tracking.ViewAttributesProvider.
package com.datadog.android.rum.tracking

import android.view.View

interface ViewAttributesProvider {
    fun extractAttributes(view: View, attributes: MutableMap<String, Any?>)
}
