// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Fj_2,
// the rewarded interstitial ad loader. No ad service is reachable: every load ends in no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class Fj_2 {
    public Fj_2(Context context, String adUnitId) {
    }

    public void h(Object requestParams, Hz callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
