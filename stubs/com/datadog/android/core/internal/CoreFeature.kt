// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.core.internal.CoreFeature,
// the settings one SDK instance shares between its features.
package com.datadog.android.core.internal

import com.datadog.android.privacy.TrackingConsent

class CoreFeature(
    val serviceName: String,
    val envName: String,
    val variant: String,
) {
    val trackingConsentProvider = TrackingConsentProvider()

    class TrackingConsentProvider {
        @Volatile
        var consent: TrackingConsent = TrackingConsent.PENDING
            private set

        fun setConsent(consent: TrackingConsent) {
            this.consent = consent
        }
    }
}
