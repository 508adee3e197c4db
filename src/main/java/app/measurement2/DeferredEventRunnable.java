/*
 * Logs one event when run, so the event can be handed to an executor. It builds the event from the
 * stored name and params with the current wall-clock time, then passes it to the service with the
 * stored origin.
 */
package app.measurement2;

import android.os.Bundle;

import app.core.AnalyticsListener;

import clock.SystemTimeClock;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.Objects;

public final class DeferredEventRunnable
implements Runnable {

    public final String eventName;
    public final Bundle params;
    public final String origin;

    public final AnalyticsListener owner;

    public DeferredEventRunnable(AnalyticsListener owner, String origin, String eventName, Bundle params) {
        this.origin = origin;
        this.eventName = eventName;
        this.params = params;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppMeasurementService appService = (AppMeasurementService) this.owner.target;
        EventBuilder builder = appService.getEventBuilder();
        // The clock is only cast and null-checked here. The timestamp itself comes straight from
        // System.currentTimeMillis.
        Objects.requireNonNull((SystemTimeClock) appService.getClock());
        long currentTimeMillis = System.currentTimeMillis();
        // The builder always gets "auto", while the stored origin goes only to logEvent.
        zzbh event = builder.buildEvent(this.eventName, this.params, "auto", currentTimeMillis, false);
        common.Checks.checkNotNull(event);
        appService.logEvent(event, this.origin);
    }
}
