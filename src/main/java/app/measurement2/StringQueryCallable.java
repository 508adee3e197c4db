/*
 * Runs one query from a worker thread. It readies the holder's service, checks that its client is
 * initialized, then passes name, tag and origin to the client in that order.
 */
package app.measurement2;

import java.util.concurrent.Callable;

/**
 * A callable task that runs a measurement query with three string arguments.
 */
public final class StringQueryCallable implements Callable {
    public final String name, tag, origin;
    public final ServiceHolder service;

    public StringQueryCallable(ServiceHolder holder, String name, String tag, String origin) {
        this.name = name;
        this.tag = tag;
        this.origin = origin;
        this.service = holder;
    }

    public final Object call() throws Exception {
        ServiceHolder holder = this.service;
        // The client is read only after ensureReady has run on the service.
        holder.service.ensureReady();
        MeasurementClient measurementClient = holder.service.client;
        AppMeasurementService.checkInitialized(measurementClient);
        return measurementClient.query(this.name, this.tag, this.origin);
    }
}
