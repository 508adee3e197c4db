package ads.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

import safeparcel.ParcelUtils;

/**
 * The creator that knows how to create {@link zza} instances from parcels.
 */
public final class AppSetIdInfoCreator implements Parcelable.Creator<zza> {
    @Override
    public final zza createFromParcel(final Parcel parcel) {
        final int varHeader = ParcelUtils.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < varHeader) {
            final int varHeader2 = parcel.readInt();
            switch ((char) varHeader2) {
                case '\u0001':
                    firstString = ParcelUtils.readString(varHeader2, parcel);
                    break;
                case '\u0002':
                    secondString = ParcelUtils.readString(varHeader2, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(varHeader2, parcel);
                    break;
            }
        }
        ParcelUtils.finishObjectHeader(varHeader, parcel);
        return new zza(firstString, secondString);
    }

    @Override
    public final zza[] newArray(final int n) {
        return new zza[n];
    }
}
