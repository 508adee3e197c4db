// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.trace.api.Config,
// the tracer configuration. Only named as a type so far.
package com.datadog.trace.api;

public class Config {
}
