// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.tracing.AndroidTracer
// and its Builder. The tracer keeps its config and writer and sends nothing.
package com.datadog.android.tracing

import com.datadog.android.Datadog
import com.datadog.android.v2.api.SdkCore
import com.datadog.android.v2.core.DatadogCore
import com.datadog.opentracing.DDTracer
import com.datadog.trace.api.Config
import com.datadog.trace.common.writer.NoOpWriter
import com.datadog.trace.common.writer.Writer
import java.util.Properties

open class AndroidTracer(config: Config, writer: Writer) : DDTracer(config, writer) {

    class Builder(private val sdkCore: SdkCore = Datadog.globalSdkCore) {
        private var serviceName: String? = null
        private var partialFlushThreshold = DEFAULT_PARTIAL_MIN_FLUSH
        private var sampleRate = DEFAULT_SAMPLE_RATE
        private val tracingHeaderTypes = mutableSetOf(TracingHeaderType.DATADOG)

        fun setServiceName(serviceName: String): Builder = apply { this.serviceName = serviceName }

        fun setPartialFlushThreshold(threshold: Int): Builder = apply { partialFlushThreshold = threshold }

        fun setSampleRate(sampleRate: Double): Builder = apply { this.sampleRate = sampleRate }

        fun build(): AndroidTracer {
            val core = sdkCore as? DatadogCore
            val properties = Properties()
            (serviceName ?: core?.coreFeature?.serviceName)?.let { properties.setProperty("service.name", it) }
            properties.setProperty("trace.partial.flush.min.spans", partialFlushThreshold.toString())
            properties.setProperty("trace.sample.rate", sampleRate.toString())
            val styles = tracingHeaderTypes.joinToString(",")
            properties.setProperty("propagation.style.extract", styles)
            properties.setProperty("propagation.style.inject", styles)
            // With no core or tracing feature the stub silently falls back to a writer that drops
            // traces, while the SDK logs a warning in that case.
            val writer = core?.tracingFeature?.dataWriter ?: NoOpWriter()
            return AndroidTracer(Config(properties, Config.get()), writer)
        }
    }

    companion object {
        const val DEFAULT_PARTIAL_MIN_FLUSH = 5
        const val DEFAULT_SAMPLE_RATE = 1.0
    }
}
