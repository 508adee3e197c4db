// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Gz,
// the rewarded ad load callback. Every load ends here with no fill.
package com.google.android.gms.internal.ads;

public abstract class Gz {
    public void onAdFailedToLoad(int errorCode) {
    }
}
