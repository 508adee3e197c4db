package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base-class for a binder proxy.
 *
 */
public class BinderProxy implements IInterface {

  /** Remote object */
  public final IBinder remote;
  public final String      descriptor;

  /**
   * Constructs a new instance of this class.
   *
   * @param remote to bind to
   * @param bind interface descriptor written into each request
   */
  public BinderProxy(IBinder remote, String bind) {
    this.remote = remote;
    this.descriptor = bind;
  }

  /**
   * Sends the request parcel and returns the reply parcel; the request is always recycled.
   *
   */
  public final Parcel transactAndRead(int key, Parcel obtain) throws RemoteException {
    // The reply comes from the parcel pool; the caller owns it and must recycle it.
    Parcel parcel = Parcel.obtain();
    try {
      this.remote.transact(key, obtain, parcel, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      parcel.readException();
    } catch (RuntimeException e) {
      parcel.recycle();
      throw e;
    } finally {
      // The request is recycled on every path, so the caller must not reuse it after this call.
      obtain.recycle();
    }
    return parcel;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Obtain a new {@link Parcel} object to send to the remote instance.
   *
   */
  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    // The token must match the descriptor the remote stub enforces, or the call is rejected.
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }
}
