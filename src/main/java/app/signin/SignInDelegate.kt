/*
 * Works as one adapter whose meaning depends on which constructor built it. Each constructor
 * stores a single object in target, and each interface method casts target back to the type that
 * method expects. A caller must only invoke the method that matches the constructor it used,
 * because any other pairing throws ClassCastException. accept packs the stored sign-in request and
 * a callback wrapping the caller's task source into a Binder transaction to the remote service.
 */
package app.signin

import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import clock.Clock
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import eventlog.EventLogger
import events.EventListener
import factory.ComponentFactory
import holder.ValueHolder
import java.util.LinkedHashSet
import providers.InstanceProvider
import remote.RemoteCall
import repository.TopStoriesRepository
import signin.ParcelCodec
import signin.SignInCallback
import signin.SignInClient
import signin.SignInClientImpl
import signin.SignInService
import tasks.TaskSource
import timesource.TimeSource
import usecase.GiftUseCase

class SignInDelegate : InstanceProvider, RemoteCall, Clock, EventListener {
     /**
      * Set once by whichever constructor ran and never reassigned.
      */
     val target: Any

     constructor(target: Any) {
        this.target = target
     }

     /**
      * The client argument is not kept; accept later receives a client as its own parameter.
      */
     constructor(client: SignInClient, request: BeginSignInRequest) {
        target = request
     }

     constructor(topStoriesRepository: TopStoriesRepository) {
        target = topStoriesRepository
     }

     constructor(giftUseCase: GiftUseCase) {
        target = giftUseCase
     }

     /**
      * Ignores the factory and stores a new ValueHolder starting at 0, which get returns.
      */
     constructor(factory: ComponentFactory) {
        target = ValueHolder(0)
     }

     constructor() {
        target = LinkedHashSet<Any>()
     }

     override fun get(): ValueHolder {
         return target as ValueHolder
     }

     override fun getTime(): Long {
        return System.currentTimeMillis()
     }

     /**
      * Works only when target is a TimeSource, which among these constructors only the Any one can
      * supply.
      */
     override fun readTime(): Long {
        return (target as TimeSource).read()
     }

    override fun onEvent(bundle: Bundle) {
        (target as EventLogger).log("clx", "_ae", bundle)
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, source: Any?) {
        val signInClient = client as SignInClientImpl
        val callback = SignInCallback(source as TaskSource)
        val service = signInClient.getService() as SignInService
        val request = target as BeginSignInRequest
        val parcel = Parcel.obtain()
        // The service reads its input in this order: the interface token first, then the callback
        // binder, then the request.
        parcel.writeInterfaceToken(service.descriptor)
        parcel.writeStrongBinder(callback)
        ParcelCodec.writeParcelable(parcel, request)
        service.transact(1, parcel)
    }
}
