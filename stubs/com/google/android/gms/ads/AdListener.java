// Stand-in for Google Mobile Ads (not served here): com.google.android.gms.ads.AdListener. The
// callback the app overrides; the stand-in ad views never call it, as no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
