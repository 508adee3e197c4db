package app.analytics

import com.datadog.trace.api.Config
import com.datadog.opentracing.DDTracer
import com.datadog.trace.common.writer.Writer

/**
 * This passes config and writer unchanged to DDTracer, and both may be null.
 */
class TraceConfigWrapper(
    config: Config?,
    writer: Writer?
) : DDTracer(config, writer)
