/*
 * Holds one untyped object and casts it to what each method needs. When the class is used as a
 * signal supplier, that object is a view model. When it writes values, the object is a Parcel.
 */
package app.ads.signals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.SR;

import motion.math.n_2;
import motion.math.o_2;

public final class ParcelWriter implements SR {
    public Object parcel;

    @Override // com.google.android.gms.internal.ads.SR
    public oe.h_2 zza() {
        StoryDetailsViewModel viewModel = (StoryDetailsViewModel) this.parcel;
        // Asks the view model for a banner-format signal source with an empty Bundle and returns
        // that source's signal future.
        return viewModel.createSignalSource(viewModel.context, null, AdFormat.BANNER.name(), null, null, 0, null, new Bundle(), null).getSignalFuture();
    }

    public void writeByte2(byte b) {
        ((Parcel) this.parcel).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.parcel).writeFloat(f);
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
    public void writeDuration(long j) {
        // Only the two listed type codes map to 1 and 2. Every other type writes byte 0.
        long type = n_2.b(j);
        byte b3 = 0;
        if (!o_2.a(type, 0L)) {
            if (o_2.a(type, 4294967296L)) {
                b3 = 1;
            } else if (o_2.a(type, 8589934592L)) {
                b3 = 2;
            }
        }
        writeByte2(b3);
        // The float is skipped only when the type is 0. A non-zero type outside the two known
        // codes therefore writes byte 0 and then a float.
        if (!o_2.a(n_2.b(j), 0L)) {
            writeFloat2(n_2.c(j));
        }
    }
}
