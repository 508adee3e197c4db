package app.measurement2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback that receives the events the measurement service returns.
 */
public interface EventCallback extends IInterface {
    /**
     * A raw List, so the element type is not checked at compile time.
     */
    void onEventsReceived(List list) throws RemoteException;
}
