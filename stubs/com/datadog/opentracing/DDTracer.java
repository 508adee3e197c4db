// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.opentracing.DDTracer,
// the tracer built from a config and a writer. It keeps both, sends nothing, and answers the
// OpenTracing API with the library's no-op tracer.
package com.datadog.opentracing;

import com.datadog.opentracing.scopemanager.ContextualScopeManager;
import com.datadog.trace.api.Config;
import com.datadog.trace.common.writer.Writer;
import io.opentracing.Scope;
import io.opentracing.ScopeManager;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracerFactory;
import io.opentracing.propagation.Format;

public class DDTracer implements Tracer {
    public final Config config;
    public final Writer writer;
    public final ContextualScopeManager scopeManager = new ContextualScopeManager();
    private final Tracer noop = NoopTracerFactory.create();

    public DDTracer(Config config, Writer writer) {
        this.config = config;
        this.writer = writer;
    }

    /**
     * Not the scopeManager field, so its listeners never fire; the real DDTracer returns that
     * ContextualScopeManager.
     */
    @Override
    public ScopeManager scopeManager() {
        return noop.scopeManager();
    }

    @Override
    public Span activeSpan() {
        return noop.activeSpan();
    }

    @Override
    public Scope activateSpan(Span span) {
        return noop.activateSpan(span);
    }

    @Override
    public SpanBuilder buildSpan(String operationName) {
        return noop.buildSpan(operationName);
    }

    @Override
    public <C> void inject(SpanContext spanContext, Format<C> format, C carrier) {
        noop.inject(spanContext, format, carrier);
    }

    @Override
    public <C> SpanContext extract(Format<C> format, C carrier) {
        return noop.extract(format, carrier);
    }

    @Override
    public void close() {
        noop.close();
    }
}
