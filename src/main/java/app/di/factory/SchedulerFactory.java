/*
 * Supplies the holder's EventSource, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.EventSource;
import app.utils.ExceptionUtils;

public final class SchedulerFactory implements InstanceSource {
    public final ComponentHolder holder;

    public SchedulerFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getEvents reads eventProvider, a SourceFactory built over the EventSourceModule
        // provider.
        EventSource events = this.holder.getEvents();
        ExceptionUtils.checkComponentNotNull(events);
        return events;
    }
}
