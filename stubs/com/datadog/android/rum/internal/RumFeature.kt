// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.internal.RumFeature,
// with the RUM settings it was given.
package com.datadog.android.rum.internal

import com.datadog.android.core.configuration.Configuration

class RumFeature(val configuration: Configuration.FeatureConfig.RUM)
