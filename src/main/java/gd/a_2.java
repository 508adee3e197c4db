package gd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class a_2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Uc.a_2.q(parcel);
        String field4 = null;
        String field3 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != '\u0002') {
                if (fieldId != '\u0003') {
                    if (fieldId != '\u0004') {
                        Uc.a_2.p(header, parcel);
                        continue;
                    }
                    field4 = Uc.a_2.e(header, parcel);
                    continue;
                }
                field3 = Uc.a_2.e(header, parcel);
                continue;
            }
            field2 = Uc.a_2.m(header, parcel);
        }
        Uc.a_2.j(end, parcel);
        return new ChannelIdValue(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelIdValue[size];
    }
}
