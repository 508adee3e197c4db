package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base-class for a binder stub.
 *
 */
public class StubBinder extends Binder implements IInterface {

  /**
   * Constructs a new instance of a {@link StubBinder}.
   *
   */
  public StubBinder(String descriptor) {
    // Lets same-process callers querying this descriptor get this object directly instead of a
    // proxy.
    this.attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above the user range go to the framework first.
    if (code > 16777215) {
      // 16777215 is IBinder.LAST_CALL_TRANSACTION; codes the framework does not handle still reach
      // handleTransaction.
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the caller's interface token does not match this descriptor.
      data.enforceInterface(this.getInterfaceDescriptor());
    }
    return handleTransaction(code, data, reply);
  }

  /**
   * Empty method which should be overridden by subclasses in order
   * to handle transactions.
   *
   * @return true if a transaction is handled, false otherwise
   */
  public boolean handleTransaction(int tx, Parcel in, Parcel out)
          throws RemoteException {
    return false;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

}
