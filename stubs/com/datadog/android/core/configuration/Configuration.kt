// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.core.configuration.Configuration and its Builder. It keeps the chosen
// settings; nothing is collected or uploaded.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.plugin.Feature
import com.datadog.android.rum.internal.instrumentation.UserActionTrackingStrategy
import com.datadog.android.rum.tracking.InteractionPredicate
import com.datadog.android.rum.tracking.NoOpInteractionPredicate
import com.datadog.android.rum.tracking.ViewAttributesProvider
import com.datadog.android.v2.api.InternalLogger

data class Configuration(
    val coreConfig: Core,
    val logsConfig: FeatureConfig.Logs?,
    val tracesConfig: FeatureConfig.Tracing?,
    val crashReportConfig: FeatureConfig.CrashReport?,
    val rumConfig: FeatureConfig.RUM?,
    val additionalConfig: Map<String, Any>,
) {
    /**
     * Only the site is kept; the SDK's core configuration also holds settings such as batch size
     * and upload frequency.
     */
    data class Core(val site: DatadogSite)

    sealed class FeatureConfig {
        data object Logs : FeatureConfig()

        data object Tracing : FeatureConfig()

        data object CrashReport : FeatureConfig()

        data class RUM(
            val userActionTrackingStrategy: UserActionTrackingStrategy? = null,
            val longTaskThresholdMs: Long? = null,
        ) : FeatureConfig()
    }

    class Builder(
        val logsEnabled: Boolean,
        val tracesEnabled: Boolean,
        val crashReportsEnabled: Boolean,
        val rumEnabled: Boolean,
    ) {
        var logsConfig: FeatureConfig.Logs = DEFAULT_LOGS_CONFIG
        var tracesConfig: FeatureConfig.Tracing = DEFAULT_TRACING_CONFIG
        var crashReportConfig: FeatureConfig.CrashReport = DEFAULT_CRASH_CONFIG
        var rumConfig: FeatureConfig.RUM = DEFAULT_RUM_CONFIG
        var additionalConfig: Map<String, Any> = emptyMap()
        var coreConfig: Core = DEFAULT_CORE_CONFIG

        fun trackInteractions(
            touchTargetExtraAttributesProviders: Array<ViewAttributesProvider> = emptyArray(),
            interactionPredicate: InteractionPredicate = NoOpInteractionPredicate(),
        ): Builder {
            val strategy = provideUserTrackingStrategy(touchTargetExtraAttributesProviders, interactionPredicate)
            applyIfFeatureEnabled(Feature.RUM, "trackInteractions") {
                rumConfig = rumConfig.copy(userActionTrackingStrategy = strategy)
            }
            return this
        }

        fun trackLongTasks(longTaskThresholdMs: Long = DEFAULT_LONG_TASK_THRESHOLD_MS): Builder {
            applyIfFeatureEnabled(Feature.RUM, "trackLongTasks") {
                rumConfig = rumConfig.copy(longTaskThresholdMs = longTaskThresholdMs)
            }
            return this
        }

        /** Runs [block] when [feature] is on; otherwise logs that [method] has no effect. */
        fun applyIfFeatureEnabled(feature: Feature, method: String, block: () -> Unit) {
            val enabled = when (feature) {
                Feature.LOG -> logsEnabled
                Feature.TRACE -> tracesEnabled
                Feature.CRASH -> crashReportsEnabled
                Feature.RUM -> rumEnabled
            }
            if (enabled) {
                block()
            } else {
                InternalLogger.UNBOUND.log(
                    InternalLogger.Level.ERROR, InternalLogger.Target.USER,
                    "To use $method your need to have the ${feature.featureName} feature enabled.",
                )
            }
        }

        fun build(): Configuration = Configuration(
            coreConfig,
            logsConfig.takeIf { logsEnabled },
            tracesConfig.takeIf { tracesEnabled },
            crashReportConfig.takeIf { crashReportsEnabled },
            rumConfig.takeIf { rumEnabled },
            additionalConfig,
        )
    }

    companion object {
        const val DEFAULT_LONG_TASK_THRESHOLD_MS: Long = 100L

        @JvmField
        val DEFAULT_CORE_CONFIG = Core(DatadogSite.US1)

        @JvmField
        val DEFAULT_LOGS_CONFIG = FeatureConfig.Logs

        @JvmField
        val DEFAULT_TRACING_CONFIG = FeatureConfig.Tracing

        @JvmField
        val DEFAULT_CRASH_CONFIG = FeatureConfig.CrashReport

        @JvmField
        val DEFAULT_RUM_CONFIG = FeatureConfig.RUM()

        /** The stand-in tracks no gestures: the strategy it gives does nothing. */
        @JvmStatic
        fun provideUserTrackingStrategy(
            touchTargetExtraAttributesProviders: Array<ViewAttributesProvider>,
            interactionPredicate: InteractionPredicate,
        ): UserActionTrackingStrategy = object : UserActionTrackingStrategy {}
    }
}
