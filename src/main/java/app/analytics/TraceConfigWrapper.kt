package app.analytics

import com.datadog.trace.api.Config
import vb.a_2

/**
 * This passes config and writer unchanged to ob.b, and both may be null.
 */
class TraceConfigWrapper(
    config: Config?,
    writer: a_2?
) : ob.b(config, writer)
