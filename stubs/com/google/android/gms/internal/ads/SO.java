// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.SO,
// the SDK's function interface (one value mapped to another).
package com.google.android.gms.internal.ads;

public interface SO {
    Object apply(Object value);
}
