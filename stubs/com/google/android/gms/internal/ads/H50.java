// Stand-in for Google Mobile Ads internals (not served here): com.google.android.gms.internal.ads.H50.
// Only named as a type.
package com.google.android.gms.internal.ads;

public class H50 {
}
