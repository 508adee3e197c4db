// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.v2.api.SdkCore, one
// SDK instance, and NoOpSdkCore, the one in place before initialization.
package com.datadog.android.v2.api

import com.datadog.android.privacy.TrackingConsent

interface SdkCore {
    fun setVerbosity(level: Int)

    fun getVerbosity(): Int

    fun setTrackingConsent(consent: TrackingConsent)

    fun flushStoredData()
}

class NoOpSdkCore : SdkCore {
    override fun setVerbosity(level: Int) {}

    override fun getVerbosity(): Int = Int.MAX_VALUE

    override fun setTrackingConsent(consent: TrackingConsent) {}

    override fun flushStoredData() {}
}
