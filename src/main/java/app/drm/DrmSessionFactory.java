/*
 * Produces DRM managers for cache entries. createDrmSessionManager reads cache.flags, so a null
 * cache or null flags throws NullPointerException, and otherwise always returns
 * DrmSessionManager.DRM_NONE.
 */
package app.drm;

import app.media.Cache;

import app.values.TypedValue2;

import java.util.HashMap;

public final class DrmSessionFactory {
    public final Object lock = new Object();

    public static DrmErrors createDrmSession(Cache.Entry cacheEntry) {
        TypedValue2 drmRequestHeaders = new TypedValue2(0);
        cacheEntry.getClass();
        new HashMap<>();
        throw null;
    }

    public final DrmSessionManager createDrmSessionManager(Cache cache) {
        cache.flags.getClass();
        cache.flags.getClass();
        return DrmSessionManager.DRM_NONE;
    }
}
