package ads.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator that knows how to create {@link zza} instances from parcels.
 */
public final class AppSetIdInfoCreator implements Parcelable.Creator<zza> {
    @Override
    public final zza createFromParcel(final Parcel parcel) {
        final int varHeader = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < varHeader) {
            final int varHeader2 = parcel.readInt();
            switch ((char) varHeader2) {
                case '\u0001':
                    firstString = SafeParcelReader.createString(parcel, varHeader2);
                    break;
                case '\u0002':
                    secondString = SafeParcelReader.createString(parcel, varHeader2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, varHeader2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, varHeader);
        return new zza(firstString, secondString);
    }

    @Override
    public final zza[] newArray(final int n) {
        return new zza[n];
    }
}
