// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.trace.common.writer.Writer,
// where finished traces go. Nothing is written anywhere.
package com.datadog.trace.common.writer;

public interface Writer {
}
