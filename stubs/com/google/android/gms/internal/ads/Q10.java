// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Q10,
// the SDK's provider interface (one value per zzb call).
package com.google.android.gms.internal.ads;

public interface Q10<T> {
    Object zzb();
}
