// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Dz,
// the app open ad load callback. Every load ends here with no fill.
package com.google.android.gms.internal.ads;

public abstract class Dz {
    public void onAdFailedToLoad(int errorCode) {
    }
}
