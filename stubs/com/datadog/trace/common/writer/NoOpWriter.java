// Stand-in for the Datadog Android SDK tracing (v1.x, not served here):
// com.datadog.trace.common.writer.NoOpWriter, the writer that drops every trace.
package com.datadog.trace.common.writer;

public class NoOpWriter implements Writer {
}
