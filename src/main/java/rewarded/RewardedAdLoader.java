/*
 * A Runnable that starts a load using the context, ad unit id, request and listener stored at
 * construction. run builds an xj_2 from the context and id, then calls h with the request's zza
 * field and the listener. An IllegalStateException from that work is handed to xi.a(context).b
 * with the tag "RewardedAd.load" instead of reaching the caller.
 */
package rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.Gz;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.xj_2;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final Gz listener;

    public RewardedAdLoader(Context context, String adUnitId, AdRequest request, Gz listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest request = this.request;
        Gz listener = this.listener;

        try {
            new xj_2(context, adUnitId).h(request.zza, listener);
        } catch (IllegalStateException e) {
            xi.a(context).b("RewardedAd.load", e);
        }
    }
}
