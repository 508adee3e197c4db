// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.opentracing.DDTracer,
// the tracer built from a config and a writer. It keeps both and sends nothing.
package com.datadog.opentracing;

import com.datadog.opentracing.scopemanager.ContextualScopeManager;
import com.datadog.trace.api.Config;
import com.datadog.trace.common.writer.Writer;
import io.opentracing.Tracer;

public class DDTracer implements Tracer {
    public final Config config;
    public final Writer writer;
    public final ContextualScopeManager scopeManager = new ContextualScopeManager();

    public DDTracer(Config config, Writer writer) {
        this.config = config;
        this.writer = writer;
    }
}
