/*
 * Supplies a Clock from the holder, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import timing.Clock;

import app.utils.ExceptionUtils;

public final class TransportFactory implements InstanceSource {
    public final ComponentHolder holder;

    public TransportFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // The value comes from transportProvider, which is backed by TransportModule, and is cast
        // to Clock.
        Clock clock = (Clock) this.holder.transportProvider.get();
        ExceptionUtils.checkComponentNotNull(clock);
        return clock;
    }
}
