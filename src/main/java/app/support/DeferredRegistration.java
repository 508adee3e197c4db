/*
 * Completes a registration that DeferredAnalyticsConnector.register deferred. Once the bridge is
 * available it registers the key and listener, publishes the result in the shared PendingEvents,
 * and then hands over the sets queued meanwhile.
 */
package app.support;

import analytics.AnalyticsBridge;

import deferral.PendingValue;
import deferral.ValueSource;

import java.util.HashSet;

public final class DeferredRegistration implements PendingValue.Handler {
    public final DeferredAnalyticsConnector.PendingEvents holder;
    public final String key;
    public final AnalyticsBridge.Listener params;

    public DeferredRegistration(DeferredAnalyticsConnector.PendingEvents pendingEvents, String str, AnalyticsBridge.Listener listener) {
        this.holder = pendingEvents;
        this.key = str;
        this.params = listener;
    }

    @Override // PendingValue.Handler
    public final void onAvailable(ValueSource deferred) {
        DeferredAnalyticsConnector.PendingEvents pending = this.holder;
        String str = this.key;
        AnalyticsBridge.Listener listener = this.params;
        // Nothing is registered once the holder has been marked with the sentinel.
        if (pending.resolved != DeferredAnalyticsConnector.PendingEvents.sentinel) {
            AnalyticsBridge delegate = (AnalyticsBridge) deferred.get();
            AnalyticsBridge.Registration registration = delegate.register(str, listener);
            // Publishing before taking the lock sends new registerAll calls straight to the
            // registration; the locked block then drains only the sets queued earlier.
            pending.resolved = registration;
            synchronized (pending) {
                if (!pending.pending.isEmpty()) {
                    registration.registerAll(pending.pending);
                    pending.pending = new HashSet();
                }
            }
        }
    }
}
