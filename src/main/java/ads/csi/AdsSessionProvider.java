/*
 * Each zzb call builds and returns a new a_2 after asking the first supplier for a Context and the
 * second for a VersionInfoParcel. Both suppliers are asked before the result exists, so a failure
 * in either one means no a_2 is returned.
 */
package ads.csi;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.En;
import com.google.android.gms.internal.ads.Q10;
import com.google.android.gms.internal.ads.rn;

import Fc.a_2;

public final class AdsSessionProvider implements Q10<a_2> {
    /**
     * Supplier whose zzb result is cast to Context, so it must yield a Context on every call.
     */
    public final rn contextSupplier;
    public final En parcelSupplier;

    public AdsSessionProvider(rn contextSupplier, En parcelSupplier) {
        this.contextSupplier = contextSupplier;
        this.parcelSupplier = parcelSupplier;
    }

    @Override
    public final Object zzb() {
        // A null context or parcel throws NullPointerException on the reads just below. A value of
        // another type throws ClassCastException here.
        Context context = (Context) contextSupplier.zzb();
        VersionInfoParcel parcel = (VersionInfoParcel) parcelSupplier.zzb();
        a_2 output = new a_2();
        context.getPackageName();
        final String sdkVersion = parcel.a;
        return output;
    }
}
