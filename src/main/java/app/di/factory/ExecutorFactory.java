/*
 * Calls the holder's createConfig on every get, so each call returns a new one-day CachePolicy.
 */
package app.di.factory;

import inject.InstanceSource;

public final class ExecutorFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ExecutorFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        return this.holder.createConfig();
    }
}
