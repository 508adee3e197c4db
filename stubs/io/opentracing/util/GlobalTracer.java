// Stand-in for OpenTracing (io.opentracing:opentracing-util, which the Datadog SDK brings; not on the
// class path here): io.opentracing.util.GlobalTracer, the process-wide tracer slot.
package io.opentracing.util;

import io.opentracing.Tracer;
import java.util.concurrent.Callable;

public final class GlobalTracer {

    private static Tracer tracer;

    private GlobalTracer() {
    }

    /** Registers the tracer unless one is already registered; true when this one was registered. */
    public static synchronized boolean registerIfAbsent(Callable<Tracer> provider) {
        if (tracer != null) {
            return false;
        }
        try {
            Tracer candidate = provider.call();
            if (candidate == null) {
                return false;
            }
            tracer = candidate;
            return true;
        } catch (Exception e) {
            throw new IllegalStateException("Exception while registering tracer", e);
        }
    }

    public static boolean registerIfAbsent(final Tracer tracer) {
        return registerIfAbsent(() -> tracer);
    }

    public static synchronized boolean isRegistered() {
        return tracer != null;
    }

    public static synchronized Tracer get() {
        return tracer;
    }
}
