// Stand-in for Google Play services measurement (not served here):
// com.google.android.gms.internal.measurement.q6_2, a phenotype flag holder (b.get() gives the
// flags, a() one boolean flag). No configuration is served, so the flag is off.
package com.google.android.gms.internal.measurement;

public final class q6_2 {
    public static final q6_2 b = new q6_2();

    public q6_2 get() {
        return this;
    }

    public boolean a() {
        return false;
    }
}
