package rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.Gz;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.xj_2;

import adrequest.LoadRequest;

/**
 * A Runnable, so a load can be posted to any executor; inputs are fixed at construction.
 */
public final class RewardedAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final LoadRequest request;
    public final Gz listener;

    public RewardedAdLoader(Context context, String adUnitId, LoadRequest request, Gz listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }

    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        LoadRequest request = this.request;
        Gz listener = this.listener;

        try {
            // A null request throws NullPointerException here, which the catch below does not
            // handle.
            new xj_2(context, adUnitId).h(request.params, listener);
        } catch (IllegalStateException e) {
            xi.a(context).b("RewardedAd.load", e);
        }
    }
}
