package ads.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import safeparcel.ParcelUtils;

/**
 * The creator that knows how to create {@link zzc} instances from parcels.
 */
public final class AppSetScopeCreator implements Parcelable.Creator<zzc> {
    @Override
    public final zzc createFromParcel(final Parcel parcel) {
        final int varHeader = ParcelUtils.readHeader(parcel);
        String stringField = null;
        int intField = 0;
        while (parcel.dataPosition() < varHeader) {
            final int varHeader2 = parcel.readInt();
            switch ((char) varHeader2) {
                case '\u0001':
                    stringField = ParcelUtils.readString(varHeader2, parcel);
                    break;
                case '\u0002':
                    intField = ParcelUtils.readIntField(varHeader2, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(varHeader2, parcel);
                    break;
            }
        }
        ParcelUtils.finishObjectHeader(varHeader, parcel);
        return new zzc(stringField, intField);
    }

    @Override
    public final zzc[] newArray(final int n) {
        return new zzc[n];
    }
}
