/*
 * Supplies the MetricsClient held by the holder's configProvider and checks it with
 * checkComponentNotNull.
 */
package app.di.factory;

import inject.InstanceSource;

import metrics.MetricsClient;

import app.utils.ExceptionUtils;

public final class MetricsFactory implements InstanceSource {
    public final ComponentHolder holder;

    public MetricsFactory(ComponentHolder holder) {
        this.holder = holder;
    }

    public final Object get() {
        // configProvider is backed by a MetricsModule built from the AppModule and its
        // module-source provider.
        MetricsClient client = (MetricsClient) this.holder.configProvider.get();
        ExceptionUtils.checkComponentNotNull(client);
        return client;
    }
}
