/*
 * Pairs the analytics object with the @Le.b-qualified executor; DispatchRunnable2 kind 0 reads its
 * analytics field.
 */
package app.support;

import java.util.concurrent.Executor;

public final class ExecutorConfig {

    public final Ge.c_2 analytics;
    public final Executor executor;

    public ExecutorConfig(Ge.c_2 analytics, @Le.b Executor executor) {
        this.analytics = analytics;
        this.executor = executor;
    }
}
