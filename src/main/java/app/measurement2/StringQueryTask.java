/*
 * Performs the same steps as StringQueryCallable: it readies the holder's service, checks that the
 * client is initialized, and queries with name, tag and origin.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class StringQueryTask
implements Callable {

    public final String tag;
    public final String name;
    public final ServiceHolder service;
    public final String origin;

    public StringQueryTask(
        ServiceHolder holder,
        String appId,
        String tag,
        String origin
    ) {
        // The appId argument is stored as name and goes first in the query.
        this.name = appId;
        this.tag = tag;
        this.origin = origin;
        this.service = holder;
    }

    @Override
    public final Object call() throws Exception {
        ServiceHolder holder = service;
        holder.service.ensureReady();
        MeasurementClient client = holder.service.client;
        AppMeasurementService.checkInitialized(client);
        return client.query(name, tag, origin);
    }
}
