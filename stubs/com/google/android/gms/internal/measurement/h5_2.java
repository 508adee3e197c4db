// Stand-in for Google Play services measurement (not served here):
// com.google.android.gms.internal.measurement.h5_2, a phenotype flag holder (b.get() gives the
// flags; f0 a number flag, G a boolean flag). No configuration is served, so flags keep defaults.
package com.google.android.gms.internal.measurement;

public final class h5_2 {
    public static final h5_2 b = new h5_2();

    public h5_2 get() {
        return this;
    }

    public long f0() {
        return 0L;
    }

    public boolean G() {
        return false;
    }
}
