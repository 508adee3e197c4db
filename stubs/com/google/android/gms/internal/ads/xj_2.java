// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.xj_2,
// the rewarded ad loader. No ad service is reachable: every load ends in no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class xj_2 {
    public xj_2(Context context, String adUnitId) {
    }

    public void h(Object requestParams, Gz callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
