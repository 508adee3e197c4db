// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.v9_2,
// the app open ad loader. No ad service is reachable: every load ends in no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class v9_2 {
    private final Dz callback;

    public v9_2(Context context, String adUnitId, Object requestParams, Dz callback) {
        this.callback = callback;
    }

    public void a() {
        if (callback != null) {
            callback.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
