// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.Datadog, the SDK
// entry point. initialize sets up one in-process core (the same checks as the SDK); nothing is sent.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.api.NoOpSdkCore
import com.datadog.android.v2.api.SdkCore
import com.datadog.android.v2.core.DatadogCore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicBoolean

object Datadog {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    @Volatile
    var globalSdkCore: SdkCore = NoOpSdkCore()

    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent,
    ) {
        if (initialized.get()) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.WARN, InternalLogger.Target.USER,
                "The Datadog library has already been initialized.",
            )
            return
        }
        val instanceId = sha256(credentials.clientToken + configuration.coreConfig.site.siteName)
        if (instanceId == null) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                "Cannot create SDK instance ID, stopping SDK initialization.",
            )
            return
        }
        val core = DatadogCore(context, credentials, configuration, instanceId)
        globalSdkCore = core
        core.setTrackingConsent(trackingConsent)
        initialized.set(true)
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized.get()

    @JvmStatic
    fun setVerbosity(level: Int) {
        // The level is only stored in the core here, and this stub's internal logger prints USER
        // messages at any level, whereas the SDK uses it to filter its own logcat output.
        globalSdkCore.setVerbosity(level)
    }

    private fun sha256(input: String): String? = try {
        MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        InternalLogger.UNBOUND.log(
            InternalLogger.Level.ERROR, InternalLogger.Target.USER, "Cannot generate SHA-256 hash.", e,
        )
        null
    }
}
