/*
 * Keeps one RegistryEntry per string key: the first request builds it from the shared provider,
 * and later requests get the cached one back.
 */
package app.ads.registry;

import instances.RegistryEntry;

import observable.Supplier;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {

    public final Supplier<analytics.AnalyticsBridge> provider;
    public final HashMap cache;

    public ComponentRegistry(Context context, Supplier<analytics.AnalyticsBridge> provider) {
        this.provider = provider;
        this.cache = new HashMap();
    }

    /**
     * Synchronized so that two threads asking for the same new key share one entry. A null key is
     * cached like any other, since HashMap accepts it.
     */
    public final synchronized RegistryEntry getInstance(String str) {
        if (!this.cache.containsKey(str)) {
            this.cache.put(str, new RegistryEntry(this.provider, str));
        }
        return (RegistryEntry) this.cache.get(str);
    }
}
