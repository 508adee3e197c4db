/*
 * Turns a cached bid into a CacheResult whose data source carries the context and the bid's
 * remaining lifetime, with the loader as the response cache.
 */
package bid.request;

import android.content.Context;

import adcache.CacheResult;
import adloader.ResponseCache;
import adloader.ResponseFactory;

public final class CacheResponseFactory implements ResponseFactory<CachedBid> {
    public final Context context;
    public final BidRequestLoader loader;

    public CacheResponseFactory(Context context, BidRequestLoader loader) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final ResponseCache<CachedBid> getResponseCache() {
        return this.loader;
    }

    @Override
    public final CacheResult createCacheResult(CachedBid cachedBid) {
        // Remaining lifetime of the cached bid, 0 when there is none.
        int i;
        if (cachedBid != null) {
            // Remaining time is ttl minus age. For example, ttlMillis 30000 received 10000 ms ago
            // gives 20000, and the value goes negative once the bid outlives its ttl.
            i = (int) (cachedBid.ttlMillis - (System.currentTimeMillis() - cachedBid.receivedAtMillis));
        } else {
            i = 0;
        }
        BidDataSource dataSource = new BidDataSource(this.context, i);
        CacheResult cacheResult = new CacheResult();
        cacheResult.dataSource = dataSource;
        return cacheResult;
    }
}
