/*
 * Supplies the AnalyticsBridge taken from the holder's sessionProvider and rejects a missing
 * component before returning it.
 */
package app.di.factory;

import analytics.AnalyticsBridge;

import inject.InstanceSource;

import app.utils.ExceptionUtils;

public final class AnalyticsFactory implements InstanceSource {
    public final ComponentHolder holder;

    public AnalyticsFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // The value is read from sessionProvider, which is backed by SessionModule, and cast to
        // AnalyticsBridge.
        AnalyticsBridge bridge = (AnalyticsBridge) this.holder.sessionProvider.get();
        ExceptionUtils.checkComponentNotNull(bridge);
        return bridge;
    }
}
