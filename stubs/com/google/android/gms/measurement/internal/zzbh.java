// Stand-in for Google Play services measurement (not served here): com.google.android.gms.measurement.internal.zzbh,
// a parcelable passed to the measurement service. Only named as a type.
package com.google.android.gms.measurement.internal;

public final class zzbh {
}
