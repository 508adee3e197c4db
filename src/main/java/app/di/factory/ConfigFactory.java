/*
 * Supplies the AnalyticsEventsSubscriber held by the holder's storeProvider and checks it with
 * checkComponentNotNull.
 */
package app.di.factory;

import inject.InstanceSource;

import app.support.AnalyticsEventsSubscriber;
import app.utils.ExceptionUtils;

public final class ConfigFactory implements InstanceSource {
    public final ComponentHolder holder;

    public ConfigFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // storeProvider is the SubscriberModule provider, built from the context holder and the
        // session provider.
        AnalyticsEventsSubscriber analyticsEventsSubscriber = (AnalyticsEventsSubscriber) this.holder.storeProvider.get();
        ExceptionUtils.checkComponentNotNull(analyticsEventsSubscriber);
        return analyticsEventsSubscriber;
    }
}
