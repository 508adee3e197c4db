/*
 * Runnable that carries the arguments of one app-open ad load so the load can run on another
 * thread; run builds a v9_2 from the stored context, ad unit id, the request's zza field and
 * callback, then calls a() on it.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.v9_2;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final com.google.android.gms.internal.ads.Dz callback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest adRequest, com.google.android.gms.internal.ads.Dz callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            new v9_2(this.context, this.adUnitId, this.request.zza, this.callback).a();
        } catch (IllegalStateException e) {
            // An IllegalStateException from the load is caught here and passed to xi.a(context).b
            // under the tag "AppOpenAd.load" instead of escaping run.
            com.google.android.gms.internal.ads.xi.a(this.context).b("AppOpenAd.load", e);
        }
    }
}
