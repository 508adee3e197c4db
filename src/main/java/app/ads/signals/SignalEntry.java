/*
 * Value kept in the signal cache: a timestamp, the request id that SignalCache records on
 * eviction, and a set of ids.
 */
package app.ads.signals;

import java.util.HashSet;

public final class SignalEntry {
    public final Long timestamp;
    public final String requestId;
    public final HashSet ids;

    public SignalEntry(Long timestamp, String requestId, HashSet ids) {
        this.timestamp = timestamp;
        this.requestId = requestId;
        this.ids = ids;
    }
}
