/*
 * Proxies AnalyticsBridge while the real bridge may still be loading. delegate holds a
 * PendingValue until AdapterCallback.onAvailable swaps in the resolved bridge. Until then
 * setProperty and logEvent are dropped. register returns a PendingEvents that queues sets until
 * DeferredRegistration completes the real registration. The query methods return empty or zero
 * values whatever the state.
 */
package app.support;

import analytics.AnalyticsBridge;

import android.os.Bundle;

import deferral.PendingValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DeferredAnalyticsConnector implements AnalyticsBridge {
    // Holds either the resolved AnalyticsBridge or the PendingValue that will supply it.
    public volatile Object delegate;

    @Override // AnalyticsBridge
    public final void setProperty(String str, String str2) {
        // Reads the volatile field once, so the type check and the call use the same value even if
        // it is swapped in between.
        Object obj = this.delegate;
        AnalyticsBridge connector = obj instanceof AnalyticsBridge ? (AnalyticsBridge) obj : null;
        if (connector != null) {
            connector.setProperty(str, str2);
        }
    }

    @Override // AnalyticsBridge
    public final Map<String, Object> getProperties(boolean flag) {
        return Collections.EMPTY_MAP;
    }

    @Override // AnalyticsBridge
    public final AnalyticsBridge.Registration register(String str, AnalyticsBridge.Listener listener) {
        Object obj = this.delegate;
        if (obj instanceof AnalyticsBridge) {
            return ((AnalyticsBridge) obj).register(str, listener);
        }
        // A delegate that is not yet a bridge is taken to be the PendingValue; any other type
        // makes this cast throw.
        PendingValue pendingValue = (PendingValue) obj;
        PendingEvents pendingEvents = new PendingEvents();
        HashSet hashSet = new HashSet();
        pendingEvents.pending = hashSet;
        // The handler runs once the value exists; it registers with the real bridge and then
        // flushes whatever sets were queued here.
        pendingValue.whenAvailable(new DeferredRegistration(pendingEvents, str, listener));
        return pendingEvents;
    }

    @Override // AnalyticsBridge
    public final void logEvent(String str, String str2, Bundle bundle) {
        Object obj = this.delegate;
        AnalyticsBridge connector = obj instanceof AnalyticsBridge ? (AnalyticsBridge) obj : null;
        if (connector != null) {
            connector.logEvent(str, str2, bundle);
        }
    }

    @Override // AnalyticsBridge
    public final int getMaxCount(String str) {
        return 0;
    }

    @Override // AnalyticsBridge
    public final void clear(String str) {
    }

    @Override // AnalyticsBridge
    public final List getEntries(String str) {
        return Collections.EMPTY_LIST;
    }

    @Override // AnalyticsBridge
    public final void setEntry(AnalyticsBridge.Entry entry) {
    }

    /**
     * resolved is null until registration finishes, holds sentinel when further sets should be
     * ignored, and otherwise holds the registration to forward to.
     */
    public static final class PendingEvents implements AnalyticsBridge.Registration {
        public static final Object sentinel = new Object();
        public HashSet pending;
        public volatile AnalyticsBridge.Registration resolved;

        @Override // AnalyticsBridge.Registration
        public final void registerAll(HashSet hashSet) {
            AnalyticsBridge.Registration registration = this.resolved;
            // Lock-free fast path for the two settled states.
            if (registration == sentinel) {
                return;
            }
            if (registration != null) {
                registration.registerAll(hashSet);
                return;
            }
            // Rechecks under the same lock DeferredRegistration uses to drain pending, so a set
            // queued here is either flushed by it or forwarded below, never lost.
            synchronized (this) {
                registration = this.resolved;
                if (registration == null) {
                    this.pending.addAll(hashSet);
                    return;
                }
            }
            // The forward happens outside the lock, once resolved was seen set during the recheck.
            if (registration != sentinel) {
                registration.registerAll(hashSet);
            }
        }
    }
}
