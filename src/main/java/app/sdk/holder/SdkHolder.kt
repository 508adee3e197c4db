/*
 * Holds a process-wide SDK core, a lock object and an initialized flag, plus a telemetry handler
 * that is built lazily. On first access the handler is created with argument 2. When the current
 * core is an SdkCoreImpl with both feature settings and a database holder, several of their
 * properties are read in turn. The handler is returned in either case.
 */
package app.sdk.holder

import app.analytics.telemetry.TelemetryProvider
import app.sdk.api.SdkCore
import app.sdk.core.SdkCoreImpl
import app.sdk.handler.TelemetryHandler
import app.sdk.logging.StorageDefaults
import app.sdk.tracing.FeatureDefaults
import app.util4.StoryDomainMapper
import com.google.android.gms.internal.measurement.L2_2
import java.util.concurrent.atomic.AtomicBoolean

object SdkHolder {

    /**
     * Because instance can be reassigned, the handler uses whichever core is set when it is first
     * accessed.
     */
    var instance: SdkCore = L2_2()
    val lock = StoryDomainMapper()
    val initialized = AtomicBoolean(false)

    // Created on first use; the core's feature parts are only read when both are present.
    private val telemetryHandler by lazy {
        TelemetryProvider.telemetry
        // A core that is not an SdkCoreImpl gives null here, which skips the feature reads below.
        val core = instance as? SdkCoreImpl
        val handler = TelemetryHandler(2)
        val featureSettings = core?.featureSettings
        val databaseHolder = core?.databaseHolder
        Hk.x_2(17)
        if (databaseHolder != null && featureSettings != null) {
            FeatureDefaults
            featureSettings.config
            LinkedHashMap<Any, Any>()
            StorageDefaults
            databaseHolder.database
        }
        handler
    }
}
