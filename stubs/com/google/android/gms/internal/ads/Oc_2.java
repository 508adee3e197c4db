// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Oc_2,
// the holder of the SDK's flag source. Nothing is ever registered, so callers take their defaults.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class Oc_2 {
    public static final AtomicReference<Object> a = new AtomicReference<>();

    public static Oc_2 a() {
        return null;
    }

    public void zza() {
    }
}
