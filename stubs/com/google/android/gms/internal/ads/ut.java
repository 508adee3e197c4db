// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.ut,
// a task the SDK runs against a target on the main thread. Nothing is done, as no ad is ever shown.
package com.google.android.gms.internal.ads;

public class ut {
    public void a_6(Object target) {
    }
}
