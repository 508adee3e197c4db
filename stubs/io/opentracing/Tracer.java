// Stand-in for OpenTracing (io.opentracing:opentracing-api, which the Datadog SDK brings; not on the
// class path here): io.opentracing.Tracer, only as the type of a tracer.
package io.opentracing;

public interface Tracer {
}
