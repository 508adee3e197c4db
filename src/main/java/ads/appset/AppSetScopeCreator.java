package ads.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator that knows how to create {@link zzc} instances from parcels.
 */
public final class AppSetScopeCreator implements Parcelable.Creator<zzc> {
    @Override
    public final zzc createFromParcel(final Parcel parcel) {
        final int varHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField = null;
        int intField = 0;
        while (parcel.dataPosition() < varHeader) {
            final int varHeader2 = parcel.readInt();
            switch ((char) varHeader2) {
                case '\u0001':
                    stringField = SafeParcelReader.createString(parcel, varHeader2);
                    break;
                case '\u0002':
                    intField = SafeParcelReader.readInt(parcel, varHeader2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, varHeader2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, varHeader);
        return new zzc(stringField, intField);
    }

    @Override
    public final zzc[] newArray(final int n) {
        return new zzc[n];
    }
}
