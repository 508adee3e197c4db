// Stand-in for the Datadog Android SDK tracing (v1.x, not served here):
// com.datadog.opentracing.scopemanager.ContextualScopeManager, which holds the scope listeners.
package com.datadog.opentracing.scopemanager;

import com.datadog.trace.context.ScopeListener;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public class ContextualScopeManager {
    public final Deque<ScopeListener> scopeListeners = new ConcurrentLinkedDeque<>();
}
