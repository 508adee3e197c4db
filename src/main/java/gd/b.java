/*
 * Parcelable.Creator that rebuilds an ErrorCode from one int via ErrorCode.toErrorCode.
 */
package gd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class b
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ErrorCode.toErrorCode(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array of the requested size.
        return new ErrorCode[size];
    }
}
