/*
 * Bundles a context, ad unit id, request and callback into a Runnable, so that
 * RewardedAdLoader.load can start the load on its background executor instead of the calling
 * thread.
 */
package app.ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.Fj_2;
import com.google.android.gms.internal.ads.Hz;
import com.google.android.gms.internal.ads.xi;

import com.google.android.gms.ads.AdRequest;

public final class LoadAdRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final Hz callback;

    public LoadAdRunnable(Context context, String adUnitId, AdRequest request, Hz callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        Hz callback = this.callback;
        // An IllegalStateException from the load goes to xi.a(context).b under the
        // "RewardedInterstitialAd.load" tag instead of escaping the executor thread. Any other
        // exception still propagates.
        try {
            new Fj_2(context, adUnitId).h(request.zza, callback);
        } catch (IllegalStateException e) {
            xi.a(context).b("RewardedInterstitialAd.load", e);
        }
    }
}
