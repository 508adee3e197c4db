// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.YK,
// an ad signal. Only named as a type.
package com.google.android.gms.internal.ads;

public abstract class YK {
}
