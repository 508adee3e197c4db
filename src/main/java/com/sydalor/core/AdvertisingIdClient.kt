/*
 * Reads the advertising ID and limit-ad-tracking flag from Google Play services by binding to its
 * identifier service from a worker thread. getAdvertisingInfo binds with a
 * ServiceConnectionBinder, whose queue passes the service binder from the connection callback to
 * the waiting caller. A binder in the same process is used directly; otherwise ReqHandler wraps it
 * and sends a raw Parcel transaction for each property. Any failure gives null, and a bound
 * connection is always unbound before returning.
 */
package com.sydalor.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingQueue

object AdvertisingIdClient {
  
  fun getAdvertisingInfo(context: Context): Info? {
    // The take on the service queue below blocks until the service connects, so calling from the
    // main thread throws IllegalStateException through error.
    if (Looper.myLooper() == Looper.getMainLooper()) error("Cannot be called from the main thread")
    var connection: ServiceConnectionBinder? = null
    var adInfo: Info? = null
  
    try {
      // If the Play Store package is absent this throws NameNotFoundException, and the catch turns
      // that into a null result.
      context.packageManager.getPackageInfo("com.android.vending", 0)
      // A missing or disabled Play services package gives false here, so nothing is bound.
      val isGooglePlayServicesAvailable = runCatching {
        context.packageManager.getApplicationInfo("com.google.android.gms", 0).enabled
      }.getOrDefault(false)
      if (isGooglePlayServicesAvailable) {
        val intent = Intent("com.google.android.gms.ads.identifier.service.START").apply {
          setPackage("com.google.android.gms")
        }
        val serviceConnection = ServiceConnectionBinder()
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
          connection = serviceConnection
          // The bound flag makes reuse of one connection throw; take then waits for the binder
          // that onServiceConnected puts.
          val adInterface = connection?.apply {
            if (bound) throw IllegalStateException()
            bound = true
          }?.serviceQueue?.take().let { binder ->
            val delegate = binder?.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            // queryLocalInterface returns an implementation only inside the same process;
            // otherwise the binder goes to the Parcel proxy.
            if (delegate is Req) {
              delegate
            } else {
              Req.ReqBinder.ReqHandler(binder as IBinder)
            }
          }
          adInfo = Info(adInterface.id, adInterface.isLimitAdTrackingEnabled)
        }
      }
    } catch (e: Throwable) {
      // Do nothing;
    }
    // Runs after the try, so unbinding happens whether the reads succeeded or threw.
    connection?.also { context.unbindService(it) }
    return adInfo
  }
  
  class ServiceConnectionBinder : ServiceConnection {
    /**
     * Hands the binder from onServiceConnected to the thread waiting in getAdvertisingInfo.
     */
    val serviceQueue = LinkedBlockingQueue<IBinder>()
    var bound = false
    override fun onServiceDisconnected(name: ComponentName) {}
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
      try {
        this.serviceQueue.put(service)
      } catch (e: InterruptedException) {
        // Nothing to do
      }
    }
  }
  
  interface Req : IInterface {
    val id: String?
    val isLimitAdTrackingEnabled: Boolean
  
    abstract class ReqBinder : Binder(), Req {
      
      class ReqHandler(private val remote: IBinder) : Req {
        override fun asBinder(): IBinder = remote
        override val isLimitAdTrackingEnabled: Boolean
          get() {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
              data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
              data.writeInt(1)
              // Transaction 2 carries the token and an int argument; a nonzero reply int means
              // true, and readException rethrows a remote failure.
              remote.transact(2, data, reply, 0)
              reply.readException()
              return reply.readInt() != 0
            } finally {
              // Parcels return to the pool even when transact or readException throws.
              reply.recycle()
              data.recycle()
            }
          }
        override val id: String?
            get() {
              val data = Parcel.obtain()
              val reply = Parcel.obtain()
              try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                // Transaction 1 replies with the ID string, which may be null.
                remote.transact(1, data, reply, 0)
                reply.readException()
                return reply.readString()
              } finally {
                reply.recycle()
                data.recycle()
              }
            }
      }
    }
  }

  class Info(val advertisingId: String?, val limitAdTracking: Boolean)
}
