// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.tracing.TracingHeaderType,
// the trace propagation header styles.
package com.datadog.android.tracing

enum class TracingHeaderType(val headerType: String) {
    DATADOG("datadog"),
    B3("b3"),
    B3MULTI("b3multi"),
    TRACECONTEXT("tracecontext"),
    ;

    override fun toString(): String = headerType
}
