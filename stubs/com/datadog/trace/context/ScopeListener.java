// Stand-in for the Datadog Android SDK tracing (v1.x, not served here): com.datadog.trace.context.ScopeListener,
// told when a scope becomes active or is closed.
package com.datadog.trace.context;

public interface ScopeListener {
    void afterScopeActivated();

    void afterScopeClosed();
}
