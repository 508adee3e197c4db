// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.v2.core.DatadogCore,
// one initialized SDK instance with the features its configuration enables. Nothing is uploaded.
package com.datadog.android.v2.core

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.core.internal.CoreFeature
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.internal.RumFeature
import com.datadog.android.tracing.internal.TracingFeature
import com.datadog.android.v2.api.SdkCore

class DatadogCore(
    context: Context,
    credentials: Credentials,
    val configuration: Configuration,
    val instanceId: String,
) : SdkCore {
    val coreFeature = CoreFeature(
        serviceName = credentials.serviceName ?: context.packageName,
        envName = credentials.envName,
        variant = credentials.variant,
    )

    val tracingFeature: TracingFeature? = configuration.tracesConfig?.let { TracingFeature() }

    val rumFeature: RumFeature? = configuration.rumConfig?.let { RumFeature(it) }

    @Volatile
    private var verbosity: Int = Int.MAX_VALUE

    override fun setVerbosity(level: Int) {
        verbosity = level
    }

    override fun getVerbosity(): Int = verbosity

    override fun setTrackingConsent(consent: TrackingConsent) {
        coreFeature.trackingConsentProvider.setConsent(consent)
    }

    /**
     * This is empty here, while the SDK sends all stored data at once on this call.
     */
    override fun flushStoredData() {}
}
