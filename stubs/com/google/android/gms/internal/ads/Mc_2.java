// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.Mc_2,
// the SDK's flag source (b: value for a key, or the default).
package com.google.android.gms.internal.ads;

public interface Mc_2 {
    String b(String key, String defaultValue);
}
