/*
 * Serves one request against a QueryInfoCache whose entries are keyed by a boolean. The key is
 * true only when the target is a WebView whose third-party cookies the cookie manager accepts. An
 * unexpired cached entry is delivered immediately. Otherwise the request pair joins the pending
 * list for that key, and the list is created on first use.
 */
package app.ads.signals;

import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PendingCookieTask implements Runnable {
    public final QueryInfoCache owner;
    public final Pair pair;
    public final Object target;

    public PendingCookieTask(QueryInfoCache owner, Object target, Pair pair) {
        this.owner = owner;
        this.target = target;
        this.pair = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInfoCache cache;
        cache = this.owner;
        boolean z = false;
        if (this.target instanceof WebView) {
            CookieManager cookieManager = tc.q_2.B.e.d();
            z = false;
            // A missing cookie manager leaves the key false, the same as a target that is not a
            // WebView.
            if (cookieManager != null) {
                z = cookieManager.acceptThirdPartyCookies((WebView) this.target);
            }
        }
        Object valueOf = z;
        HashMap hashMap = cache.cachedInfo;
        CachedQueryInfo info = (CachedQueryInfo) hashMap.get(valueOf);
        Pair pair = this.pair;
        // A cached entry that has not expired is delivered right away; otherwise the request is queued.
        if (info != null) {
            tc.q_2.B.j.getClass();
            // An entry whose expiry equals the current time counts as expired and falls through to
            // the queue.
            if (info.expiresAt > System.currentTimeMillis()) {
                cache.deliver(info, pair, true);
                return;
            }
        }
        HashMap hashMap2 = cache.pendingRequests;
        List list = (List) hashMap2.get(valueOf);
        if (list == null) {
            list = new ArrayList();
            hashMap2.put(valueOf, list);
        }
        list.add(pair);
    }
}
