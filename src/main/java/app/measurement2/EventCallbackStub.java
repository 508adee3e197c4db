/*
 * Implements EventCallback over a binder held by the base class. onEventsReceived writes the list
 * as a typed list into a parcel and passes that parcel on.
 */
package app.measurement2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.H_2;

import java.util.List;

public final class EventCallbackStub
extends H_2
implements EventCallback {

    @Override
    public final void onEventsReceived(List list) throws RemoteException {
        Parcel parcel = this.D();
        parcel.writeTypedList(list);
        D1(parcel);
    }

    public EventCallbackStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
