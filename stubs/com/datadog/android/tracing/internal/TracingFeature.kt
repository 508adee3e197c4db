// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.tracing.internal.TracingFeature;
// its writer drops every trace.
package com.datadog.android.tracing.internal

import com.datadog.trace.common.writer.NoOpWriter
import com.datadog.trace.common.writer.Writer

class TracingFeature {
    val dataWriter: Writer = NoOpWriter()
}
