// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Hz,
// the rewarded interstitial ad load callback. Every load ends here with no fill.
package com.google.android.gms.internal.ads;

public abstract class Hz {
    public void onAdFailedToLoad(int errorCode) {
    }
}
