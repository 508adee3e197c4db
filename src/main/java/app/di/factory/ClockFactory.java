/*
 * Supplies a Clock from the holder, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import timing.Clock;

import app.utils.ExceptionUtils;

public final class ClockFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ClockFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // The value comes from analyticsProvider, which is backed by AnalyticsModule, and is cast
        // to Clock.
        Clock clock = (Clock) this.holder.analyticsProvider.get();
        ExceptionUtils.checkComponentNotNull(clock);
        return clock;
    }
}
