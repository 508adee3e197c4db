/*
 * Runnable that passes two pending queues to SignalCacheManager.flushPending with one shared xy
 * sink. The "to" queue is flushed before the "of" queue, and each call is tagged with its label.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.xy;

import java.util.ArrayDeque;

public final class PendingSignalsFlush implements Runnable {
    public final SignalCacheManager cache;
    public final xy sink;
    public final ArrayDeque pendingTo;
    public final ArrayDeque pendingOf;

    @Override
    public final void run() {
        SignalCacheManager cb = this.cache;
        xy sink = this.sink;
        cb.flushPending(sink, this.pendingTo, "to");
        cb.flushPending(sink, this.pendingOf, "of");
    }

    public PendingSignalsFlush(SignalCacheManager cache, xy sink, ArrayDeque pendingTo, ArrayDeque pendingOf) {
        this.cache = cache;
        this.sink = sink;
        this.pendingTo = pendingTo;
        this.pendingOf = pendingOf;
    }
}
