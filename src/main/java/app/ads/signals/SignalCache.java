/*
 * LinkedHashMap capped by its owning SignalCacheManager.maxSize; when an insert pushes it past
 * that cap, it records the eldest entry's key and request id in owner.evicted.
 */
package app.ads.signals;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignalCache extends LinkedHashMap {
    public final SignalCacheManager owner;

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        synchronized (this.owner) {
            int size = this.size();
            if (size <= this.owner.maxSize) {
                return false;
            }

            // Example: with maxSize 3, the fourth put sees size 4, adds the eldest key and
            // requestId pair to evicted, and returns true so the map drops that entry.
            this.owner.evicted.add(new Pair((String) eldest.getKey(), ((SignalEntry) eldest.getValue()).requestId));
            if (this.size() > this.owner.maxSize) {
                return true;
            }

            return false;
        }
    }

    public SignalCache(SignalCacheManager owner) {
        super();
        this.owner = owner;
    }
}
