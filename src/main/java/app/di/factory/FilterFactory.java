/*
 * Supplies the holder's EventFilter, checked with checkComponentNotNull before it is returned.
 */
package app.di.factory;

import inject.InstanceSource;

import support.EventFilter;
import app.utils.ExceptionUtils;

public final class FilterFactory implements InstanceSource {
    public final ComponentHolder holder;

    public FilterFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // getAnalytics casts reporterProvider's value, which is built by EventFilterFactory.
        EventFilter filter = this.holder.getAnalytics();
        ExceptionUtils.checkComponentNotNull(filter);
        return filter;
    }
}
